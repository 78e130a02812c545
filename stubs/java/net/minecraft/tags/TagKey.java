// Stand-in for Minecraft 1.21.1 (tag keys; membership kept here as plain stand-in data), written for the welnovik mod's calls; not the real API.
package net.minecraft.tags;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import java.util.*;
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    /**
     * Membership is kept in this static map keyed by tag, unlike Minecraft, whose TagKey holds no
     * members and whose tag contents are resolved through registry holders.
     */
    private static final Map<TagKey<?>, Set<Object>> MEMBERS = new HashMap<>();
    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }
    private static void add(TagKey<?> tag, Collection<?> members) {
        MEMBERS.computeIfAbsent(tag, k -> new HashSet<>()).addAll(members);
    }
    @SafeVarargs
    public static <T> void bind(TagKey<T> tag, T... values) { add(tag, Arrays.asList(values)); }
    public static void bindIds(TagKey<?> tag, Collection<ResourceLocation> ids) { add(tag, ids); }
    public static <T> void bindTag(TagKey<T> tag, TagKey<T> included) { add(tag, List.of(included)); }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean contains(Object value) {
        Set<Object> members = MEMBERS.get(this);
        if (value == null || members == null) return false;
        Registry r = BuiltInRegistries.byKey(registry);
        if (members.contains(value) || r != null && members.contains(r.getKey(value))) return true;
        for (Object m : members) if (m instanceof TagKey<?> t && t.contains(value)) return true;
        return false;
    }
    @Override public String toString() { return "TagKey[" + registry.location() + " / " + location + "]"; }
}
