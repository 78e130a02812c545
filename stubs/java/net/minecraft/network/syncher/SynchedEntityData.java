// Stand-in for Minecraft 1.21.1 (synced entity data), written for the welnovik mod's calls; not the real API.
package net.minecraft.network.syncher;
import java.util.*;
public class SynchedEntityData {
    private static final Map<Class<?>, Integer> ID_COUNTS = new HashMap<>();
    private final Object holder;
    private final Map<Integer, Object> values;
    private SynchedEntityData(Object holder, Map<Integer, Object> values) {
        this.holder = holder;
        this.values = values;
    }
    public static synchronized <T> EntityDataAccessor<T> defineId(Class<?> owner, EntityDataSerializer<T> serializer) {
        int id = 0;
        for (Class<?> k = owner; k != null; k = k.getSuperclass()) {
            Integer n = ID_COUNTS.get(k);
            if (n != null) { id = n; break; }
        }
        ID_COUNTS.put(owner, id + 1);
        return new EntityDataAccessor<>(id, serializer);
    }
    private void check(EntityDataAccessor<?> accessor) {
        if (!values.containsKey(accessor.id()))
            throw new IllegalArgumentException("Data value id " + accessor.id() + " is not defined for " + holder.getClass().getName());
    }
    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> accessor) {
        check(accessor);
        return (T) values.get(accessor.id());
    }
    public <T> void set(EntityDataAccessor<T> accessor, T value) {
        check(accessor);
        values.put(accessor.id(), value);
    }
    public static class Builder {
        private final Object holder;
        private final Map<Integer, Object> values = new HashMap<>();
        public Builder(Object holder) { this.holder = holder; }
        public <T> Builder define(EntityDataAccessor<T> accessor, T value) {
            if (values.containsKey(accessor.id())) throw new IllegalArgumentException("Duplicate id value for " + accessor.id() + "!");
            values.put(accessor.id(), value);
            return this;
        }
        public SynchedEntityData build() { return new SynchedEntityData(holder, values); }
    }
}
