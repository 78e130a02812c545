// Stand-in for Minecraft 1.21.1 (EntityRendererProvider), written for the welnovik mod's calls; not the real API.
package net.minecraft.client.renderer.entity;
import net.minecraft.world.entity.Entity;
@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);
    class Context {
    }
}
