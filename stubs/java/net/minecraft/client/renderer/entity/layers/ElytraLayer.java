// Stand-in for Minecraft 1.21.1 (ElytraLayer), written for the welnovik mod's calls; not the real API.
package net.minecraft.client.renderer.entity.layers;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.neoforged.fml.loading.StandInMixins;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
public class ElytraLayer {
    public static final ResourceLocation WINGS_LOCATION = ResourceLocation.withDefaultNamespace("textures/entity/elytra.png");
    public final List<ResourceLocation> drawnTextures = new ArrayList<>();
    public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, LivingEntity entity, float limbSwing,
            float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        ItemStack stack = entity.getItemBySlot(EquipmentSlot.CHEST);
        if (!shouldRender(stack, entity)) return;
        poseStack.pushPose();
        poseStack.translate(0.0F, 0.0F, 0.125F);
        drawnTextures.add(getElytraTexture(stack, entity));
        poseStack.popPose();
    }
    public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, LivingEntity entity) {
        render(poseStack, buffer, packedLight, entity, 0, 0, 0, entity.tickCount, 0, 0);
    }
    public boolean shouldRender(ItemStack stack, LivingEntity entity) {
        CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("shouldRender", true);
        StandInMixins.head(this, "shouldRender", cir, stack, entity);
        if (cir.isCancelled()) return cir.getReturnValue();
        return stack.is(Items.ELYTRA);
    }
    public ResourceLocation getElytraTexture(ItemStack stack, LivingEntity entity) {
        CallbackInfoReturnable<ResourceLocation> cir = new CallbackInfoReturnable<>("getElytraTexture", true);
        StandInMixins.head(this, "getElytraTexture", cir, stack, entity);
        if (cir.isCancelled()) return cir.getReturnValue();
        return WINGS_LOCATION;
    }
}
