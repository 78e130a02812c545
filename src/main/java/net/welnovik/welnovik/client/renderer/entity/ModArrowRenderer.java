/*
 * Draws the mod's arrow entities with the stock arrow renderer, changing only which texture is
 * bound and when drawing starts. getTextureLocation maps the entity's registered type to one of
 * four textures in the "welnovik" namespace, and the ArrowRenderer base uses it while drawing.
 * render hides each arrow for its first ticks and then hands everything else to the base class.
 */
package net.welnovik.welnovik.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.welnovik.welnovik.entity.ModArrowEntity;
import net.welnovik.welnovik.init.ModEntities;

/**
 * Рендерер для модифицированных стрел
 * Поддерживает XRAY Arrow, Super Arrow, Super XRAY Arrow и Ultra Arrow
 */
public class ModArrowRenderer extends ArrowRenderer<ModArrowEntity> {

    private static final ResourceLocation XRAY_ARROW_TEXTURE =
        ResourceLocation.fromNamespaceAndPath("welnovik", "textures/entity/projectiles/xray_arrow.png");
    
    private static final ResourceLocation SUPER_ARROW_TEXTURE =
        ResourceLocation.fromNamespaceAndPath("welnovik", "textures/entity/projectiles/super_arrow.png");
    
    private static final ResourceLocation SUPER_XRAY_ARROW_TEXTURE =
        ResourceLocation.fromNamespaceAndPath("welnovik", "textures/entity/projectiles/super_xray_arrow.png");
    
    private static final ResourceLocation ULTRA_ARROW_TEXTURE =
        ResourceLocation.fromNamespaceAndPath("welnovik", "textures/entity/projectiles/ultra_arrow.png");

    public ModArrowRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation getTextureLocation(ModArrowEntity entity) {
        // Types are compared by identity against the registered entries. A type that matches none
        // of the four, such as a newly registered arrow type, gets the XRAY texture rather than an
        // error.
        if (entity.getType() == ModEntities.XRAY_ARROW.get()) {
            return XRAY_ARROW_TEXTURE;
        } else if (entity.getType() == ModEntities.SUPER_ARROW.get()) {
            return SUPER_ARROW_TEXTURE;
        } else if (entity.getType() == ModEntities.SUPER_XRAY_ARROW.get()) {
            return SUPER_XRAY_ARROW_TEXTURE;
        } else if (entity.getType() == ModEntities.ULTRA_ARROW.get()) {
            return ULTRA_ARROW_TEXTURE;
        }

        // Fallback на XRAY стрелу если тип не распознан
        return XRAY_ARROW_TEXTURE;
    }

    @Override
    public void render(ModArrowEntity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // Не рендерим стрелы, которые только что появились
        if (entity.tickCount < 3) {
            // tickCount values 0, 1 and 2 draw nothing, so an arrow first becomes visible on
            // tickCount 3. Lowering the threshold makes arrows appear sooner after spawning.
            return;
        }

        super.render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }

}
