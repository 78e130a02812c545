// Stand-in for Minecraft 1.21.1 (EntityRenderer), written for the welnovik mod's calls; not the real API.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
public abstract class EntityRenderer<T extends Entity> {
    public final List<ResourceLocation> renderedTextures = new ArrayList<>();
    protected EntityRenderer(EntityRendererProvider.Context context) {}
    public abstract ResourceLocation getTextureLocation(T entity);
    public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // This stub only records the texture, whereas Minecraft's base render draws the name tag
        // instead.
        renderedTextures.add(getTextureLocation(entity));
    }
}
