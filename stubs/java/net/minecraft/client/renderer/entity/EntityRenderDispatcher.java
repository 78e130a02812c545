// Stand-in for Minecraft 1.21.1 (EntityRenderDispatcher), written for the welnovik mod's calls; not the real API.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.ElytraLayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
public class EntityRenderDispatcher {
    private final ItemRenderer itemRenderer;
    private final Font font;
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    public final ElytraLayer elytraLayer = new ElytraLayer();
    public EntityRenderDispatcher(ItemRenderer itemRenderer, Font font) {
        this.itemRenderer = itemRenderer;
        this.font = font;
    }
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
        EntityType<?> type = entity.getType();
        EntityRenderer<?> r = renderers.get(type);
        if (r == null) {
            EntityRendererProvider<?> p = EntityRenderers.getProvider(type);
            if (p == null) return null;
            r = p.create(new EntityRendererProvider.Context(this, itemRenderer, font));
            renderers.put(type, r);
        }
        return (EntityRenderer<? super T>) r;
    }
    public <E extends Entity> void render(E entity, double x, double y, double z, float yaw, float partialTick,
            PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        EntityRenderer<? super E> r = getRenderer(entity);
        if (r != null && !r.shouldRender(entity)) return;
        poseStack.pushPose();
        poseStack.translate(x, y, z);
        if (r != null) r.render(entity, yaw, partialTick, poseStack, buffer, packedLight);
        if (entity instanceof LivingEntity living && living.isAlive()) renderLiving(living, partialTick, poseStack, buffer, packedLight);
        poseStack.popPose();
    }
    private void renderLiving(LivingEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light) {
        elytraLayer.render(poseStack, buffer, light, entity, 0, 0, partialTick, entity.tickCount + partialTick, 0, 0);
        ItemStack main = entity.getMainHandItem(), off = entity.getOffhandItem();
        if (!main.isEmpty()) itemRenderer.renderStatic(entity, main, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, false, poseStack, buffer, entity.level(), light, GameRenderer.NO_OVERLAY, entity.getId());
        if (!off.isEmpty()) itemRenderer.renderStatic(entity, off, ItemDisplayContext.THIRD_PERSON_LEFT_HAND, true, poseStack, buffer, entity.level(), light, GameRenderer.NO_OVERLAY, entity.getId());
    }
}
