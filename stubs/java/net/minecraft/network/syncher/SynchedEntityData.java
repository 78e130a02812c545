// Stand-in for Minecraft 1.21.1 (synced entity data), written for the welnovik mod's calls; not the real API.
package net.minecraft.network.syncher;
import java.util.*;
public class SynchedEntityData {
    private static int nextId;
    private final Map<Integer, Object> values;
    private SynchedEntityData(Map<Integer, Object> values) { this.values = values; }
    /**
     * One counter serves every owner class and the serializer is ignored, while Minecraft numbers
     * ids per entity class.
     */
    public static synchronized <T> EntityDataAccessor<T> defineId(Class<?> owner, EntityDataSerializer<T> serializer) {
        return new EntityDataAccessor<>(nextId++);
    }
    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> accessor) { return (T) values.get(accessor.id()); }
    public <T> void set(EntityDataAccessor<T> accessor, T value) { values.put(accessor.id(), value); }
    public static class Builder {
        private final Map<Integer, Object> values = new HashMap<>();
        public Builder(Object holder) {}
        public <T> Builder define(EntityDataAccessor<T> accessor, T value) {
            values.put(accessor.id(), value);
            return this;
        }
        public SynchedEntityData build() { return new SynchedEntityData(values); }
    }
}
