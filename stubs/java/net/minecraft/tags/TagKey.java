// Stand-in for Minecraft 1.21.1 (tag keys; membership kept here as plain stand-in data), written for the welnovik mod's calls; not the real API.
package net.minecraft.tags;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    private static final Map<TagKey<?>, Set<Object>> VALUES = new ConcurrentHashMap<>();
    private static final Map<TagKey<?>, Set<ResourceLocation>> IDS = new ConcurrentHashMap<>();
    private static final Map<TagKey<?>, Set<TagKey<?>>> NESTED = new ConcurrentHashMap<>();
    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }
    @SafeVarargs
    public static <T> void bind(TagKey<T> tag, T... values) {
        VALUES.computeIfAbsent(tag, k -> ConcurrentHashMap.newKeySet()).addAll(Arrays.asList(values));
    }
    public static void bindIds(TagKey<?> tag, Collection<ResourceLocation> ids) {
        IDS.computeIfAbsent(tag, k -> ConcurrentHashMap.newKeySet()).addAll(ids);
    }
    public static <T> void bindTag(TagKey<T> tag, TagKey<T> included) {
        NESTED.computeIfAbsent(tag, k -> ConcurrentHashMap.newKeySet()).add(included);
    }
    public boolean contains(Object value) { return contains(value, new HashSet<>()); }
    private boolean contains(Object value, Set<TagKey<?>> seen) {
        if (value == null || !seen.add(this)) return false;
        Set<Object> direct = VALUES.get(this);
        if (direct != null && direct.contains(value)) return true;
        Set<ResourceLocation> ids = IDS.get(this);
        if (ids != null && !ids.isEmpty()) {
            @SuppressWarnings("unchecked")
            Registry<Object> r = (Registry<Object>) (Registry<?>) BuiltInRegistries.byKey(registry);
            ResourceLocation id = r == null ? null : r.getKey(value);
            if (id != null && ids.contains(id)) return true;
        }
        for (TagKey<?> t : NESTED.getOrDefault(this, Set.of())) if (t.contains(value, seen)) return true;
        return false;
    }
    @Override public String toString() { return "TagKey[" + registry.location() + " / " + location + "]"; }
}
