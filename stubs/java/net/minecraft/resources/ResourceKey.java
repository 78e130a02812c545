// Stand-in for Minecraft 1.21.1 (registry keys), written for the welnovik mod's calls; not the real API.
package net.minecraft.resources;
import net.minecraft.core.Registry;
public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new ResourceKey<>(registry.location, location);
    }
    public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation location) {
        return new ResourceKey<>(Registry.ROOT_REGISTRY_NAME, location);
    }
    @Override public String toString() { return "ResourceKey[" + registry + " / " + location + "]"; }
}
