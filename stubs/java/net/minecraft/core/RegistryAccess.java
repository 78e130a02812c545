// Stand-in for Minecraft 1.21.1 (registry access), written for the welnovik mod's calls; not the real API.
package net.minecraft.core;
import net.minecraft.resources.ResourceKey;
import java.util.*;
public interface RegistryAccess extends HolderLookup.Provider {
    <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key);
    default <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
        return this.<E>registry(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
    }
    default <T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> key) {
        return this.<T>registry(key).map(Registry::asLookup);
    }
    static RegistryAccess of(Iterable<? extends Registry<?>> registries) {
        Map<ResourceKey<?>, Registry<?>> map = new HashMap<>();
        for (Registry<?> r : registries) map.put(r.key(), r);
        return new RegistryAccess() {
            @SuppressWarnings("unchecked")
            public <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key) {
                return Optional.ofNullable((Registry<E>) map.get(key));
            }
        };
    }
}
