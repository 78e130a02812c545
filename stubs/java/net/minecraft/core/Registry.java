// Stand-in for Minecraft 1.21.1 (registries), written for the welnovik mod's calls; not the real API.
package net.minecraft.core;
import net.minecraft.resources.*;
import java.util.*;
import java.util.stream.*;
public interface Registry<T> extends Iterable<T> {
    ResourceLocation ROOT_REGISTRY_NAME = ResourceLocation.withDefaultNamespace("root");
    ResourceKey<? extends Registry<T>> key();
    ResourceLocation getKey(T value);
    T get(ResourceLocation id);
    T get(ResourceKey<T> key);
    Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key);
    Optional<Holder.Reference<T>> getHolder(ResourceLocation id);
    Holder<T> wrapAsHolder(T value);
    boolean containsKey(ResourceLocation id);
    Set<ResourceLocation> keySet();
    Set<Map.Entry<ResourceKey<T>, T>> entrySet();
    Stream<Holder.Reference<T>> holders();
    HolderLookup.RegistryLookup<T> asLookup();
    default Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
        return getHolder(key).orElseThrow(() -> new IllegalStateException("Missing key in " + key() + ": " + key));
    }
    default Stream<T> stream() { return StreamSupport.stream(spliterator(), false); }
    @SuppressWarnings("unchecked")
    static <T> Holder.Reference<T> register(Registry<? super T> registry, ResourceLocation id, T value) {
        ResourceKey<T> key = ResourceKey.create((ResourceKey<Registry<T>>) (ResourceKey<?>) registry.key(), id);
        return ((MappedRegistry<T>) registry).register(key, value);
    }
}
