// Stand-in for Minecraft 1.21.1 (registries), written for the welnovik mod's calls; not the real API.
package net.minecraft.core;
import net.minecraft.resources.*;
import java.util.Optional;
public interface Registry<T> extends Iterable<T> {
    ResourceLocation ROOT_REGISTRY_NAME = ResourceLocation.withDefaultNamespace("root");
    ResourceKey<? extends Registry<T>> key();
    ResourceLocation getKey(T value);
    Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key);
    HolderLookup.RegistryLookup<T> asLookup();
    default Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
        return getHolder(key).orElseThrow(() -> new IllegalStateException("Missing key in " + key() + ": " + key));
    }
    @SuppressWarnings("unchecked")
    static <T> Holder.Reference<T> register(Registry<? super T> registry, ResourceLocation id, T value) {
        ResourceKey<T> key = ResourceKey.create((ResourceKey<Registry<T>>) (ResourceKey<?>) registry.key(), id);
        // This returns the holder, whereas the real Registry.register returns the value; the cast
        // also makes any registry that is not a MappedRegistry throw.
        return ((MappedRegistry<T>) registry).register(key, value);
    }
}
