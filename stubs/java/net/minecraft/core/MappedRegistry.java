// Stand-in for Minecraft 1.21.1 (registry storage), written for the welnovik mod's calls; not the real API.
package net.minecraft.core;
import net.minecraft.resources.*;
import java.util.*;
import java.util.stream.Stream;
public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceKey<T>, Holder.Reference<T>> byKey = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    public MappedRegistry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
    public Holder.Reference<T> register(ResourceKey<T> k, T value) {
        // Only duplicate keys are rejected here, whereas Minecraft's registry also throws on a
        // value that is already registered and on any registration after the registry is frozen.
        if (byKey.containsKey(k)) throw new IllegalStateException("Adding duplicate key '" + k + "' to registry " + key);
        Holder.Reference<T> ref = new Holder.Reference<>(k, Objects.requireNonNull(value));
        byKey.put(k, ref);
        byValue.put(value, ref);
        return ref;
    }
    public Holder.Reference<T> replace(ResourceKey<T> k, T value) {
        Holder.Reference<T> ref = byKey.get(k);
        if (ref == null) return register(k, value);
        byValue.remove(ref.value());
        ref.bindValue(value);
        byValue.put(value, ref);
        return ref;
    }
    public ResourceKey<? extends Registry<T>> key() { return key; }
    public ResourceLocation getKey(T value) {
        Holder.Reference<T> r = byValue.get(value);
        return r == null ? null : r.key().location();
    }
    public T get(ResourceLocation id) { return getHolder(id).map(Holder::value).orElse(null); }
    public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> k) { return Optional.ofNullable(byKey.get(k)); }
    public Optional<Holder.Reference<T>> getHolder(ResourceLocation id) {
        return id == null ? Optional.empty() : getHolder(ResourceKey.create(key, id));
    }
    public Set<ResourceLocation> keySet() {
        Set<ResourceLocation> s = new LinkedHashSet<>();
        for (ResourceKey<T> k : byKey.keySet()) s.add(k.location());
        return s;
    }
    public Set<Map.Entry<ResourceKey<T>, T>> entrySet() {
        Map<ResourceKey<T>, T> m = new LinkedHashMap<>();
        byKey.forEach((k, r) -> m.put(k, r.value()));
        return m.entrySet();
    }
    public Stream<Holder.Reference<T>> holders() { return new ArrayList<>(byKey.values()).stream(); }
    public HolderLookup.RegistryLookup<T> asLookup() { return this::getHolder; }
    public Iterator<T> iterator() { return holders().map(Holder.Reference::value).iterator(); }
}
