// Stand-in for Minecraft 1.21.1 (EntityRenderDispatcher), written for the welnovik mod's calls; not the real API.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.ElytraLayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
public class EntityRenderDispatcher {
    private final ItemRenderer itemRenderer;
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    public final ElytraLayer elytraLayer = new ElytraLayer();
    public EntityRenderDispatcher(ItemRenderer itemRenderer) { this.itemRenderer = itemRenderer; }
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
        EntityRendererProvider<?> p = EntityRenderers.getProvider(entity.getType());
        if (p == null) return null;
        return (EntityRenderer<? super T>) renderers.computeIfAbsent(entity.getType(), t -> p.create(new EntityRendererProvider.Context()));
    }
    public <E extends Entity> void render(E entity, double x, double y, double z, float yaw, float partialTick,
            PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        EntityRenderer<? super E> r = getRenderer(entity);
        poseStack.pushPose();
        poseStack.translate(x, y, z);
        if (r != null) r.render(entity, yaw, partialTick, poseStack, buffer, packedLight);
        // Elytra and held items are drawn here for any living entity, whatever its renderer; in
        // Minecraft they come from the ElytraLayer and ItemInHandLayer of each
        // LivingEntityRenderer that adds them.
        if (entity instanceof LivingEntity living && living.isAlive()) {
            elytraLayer.render(living);
            renderItem(living, living.getMainHandItem(), ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, false, poseStack, buffer, packedLight);
            renderItem(living, living.getOffhandItem(), ItemDisplayContext.THIRD_PERSON_LEFT_HAND, true, poseStack, buffer, packedLight);
        }
        poseStack.popPose();
    }
    private void renderItem(LivingEntity entity, ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack poseStack,
            MultiBufferSource buffer, int light) {
        if (!stack.isEmpty()) itemRenderer.renderStatic(entity, stack, context, leftHand, poseStack, buffer, entity.level(), light, GameRenderer.NO_OVERLAY, entity.getId());
    }
}
