// Stand-in for Minecraft 1.21.1 (ArrowRenderer), written for the welnovik mod's calls; not the real API.
package net.minecraft.client.renderer.entity;
import net.minecraft.world.entity.projectile.AbstractArrow;
public abstract class ArrowRenderer<T extends AbstractArrow> extends EntityRenderer<T> {
    protected ArrowRenderer(EntityRendererProvider.Context context) { super(context); }
}
