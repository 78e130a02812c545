// Stand-in for Minecraft 1.21.1 (EntityRenderers), written for the welnovik mod's calls; not the real API.
package net.minecraft.client.renderer.entity;
import java.util.*;
import net.minecraft.world.entity.*;
public class EntityRenderers {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();
    public static <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }
    public static EntityRendererProvider<?> getProvider(EntityType<?> type) { return PROVIDERS.get(type); }
}
