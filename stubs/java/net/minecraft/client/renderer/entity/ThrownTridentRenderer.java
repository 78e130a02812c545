// Stand-in for Minecraft 1.21.1 (ThrownTridentRenderer), written for the welnovik mod's calls; not the real API.
package net.minecraft.client.renderer.entity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.projectile.ThrownTrident;
public class ThrownTridentRenderer extends EntityRenderer<ThrownTrident> {
    public static final ResourceLocation TRIDENT_LOCATION = ResourceLocation.withDefaultNamespace("textures/entity/trident.png");
    public ThrownTridentRenderer(EntityRendererProvider.Context context) { super(context); }
    @Override
    public ResourceLocation getTextureLocation(ThrownTrident entity) { return TRIDENT_LOCATION; }
}
