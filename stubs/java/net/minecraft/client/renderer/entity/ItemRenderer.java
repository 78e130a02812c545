// Stand-in for Minecraft 1.21.1 (ItemRenderer), written for the welnovik mod's calls; not the real API.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.fml.loading.StandInMixins;
import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
public class ItemRenderer {
    public record Rendered(ItemStack stack, Matrix4f pose, int depth, BakedModel model) {}
    public final List<Rendered> rendered = new ArrayList<>();
    public void renderStatic(LivingEntity entity, ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack poseStack,
            MultiBufferSource buffer, Level level, int light, int overlay, int seed) {
        render(stack, context, leftHand, poseStack, buffer, light, overlay, getModel(stack, level, entity, seed));
        StandInMixins.tail(this, "renderStatic", new CallbackInfo("renderStatic", false),
                entity, stack, context, leftHand, poseStack, buffer, level, light, overlay, seed);
    }
    /**
     * Evaluates every property registered for the item into a map, whereas Minecraft looks up the
     * item's model and lets its overrides pick a variant from those properties.
     */
    public BakedModel getModel(ItemStack stack, Level level, LivingEntity entity, int seed) {
        ClientLevel clientLevel = level instanceof ClientLevel c ? c : null;
        Map<ResourceLocation, Float> values = new HashMap<>();
        ItemProperties.getProperties(stack.getItem()).forEach((name, f) -> values.put(name, f.call(stack, clientLevel, entity, seed)));
        return new BakedModel(values);
    }
    public void render(ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack poseStack, MultiBufferSource buffer,
            int light, int overlay, BakedModel model) {
        if (!stack.isEmpty()) rendered.add(new Rendered(stack, new Matrix4f(poseStack.last().pose()), poseStack.depth(), model));
    }
}
