/*
 * After ItemRenderer.renderStatic has drawn a stack held by a player, adds the projectile on top
 * using the same pose stack, buffers and light. A WelnovikBowItem gets the ammo the player would
 * fire, drawn according to its draw power, but only while that exact stack is the one in use. A
 * charged WelnovikCrossbowItem gets its first loaded projectile. Every other stack is left as
 * vanilla drew it.
 */
package net.welnovik.welnovik.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ChargedProjectiles;
import net.minecraft.world.level.Level;
import net.welnovik.welnovik.client.renderer.ArrowInBowRenderer;
import net.welnovik.welnovik.client.renderer.ArrowInCrossbowRenderer;
import net.welnovik.welnovik.item.WelnovikBowItem;
import net.welnovik.welnovik.item.WelnovikCrossbowItem;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Draws the arrow on a Welnovik bow being drawn and on a charged Welnovik crossbow, after the
 * weapon itself has been rendered.
 */
@Mixin(ItemRenderer.class)
public class ItemRendererMixin {

    /**
     * TAIL runs this after the weapon itself is drawn. The descriptor must list renderStatic's
     * parameters in the same order as the handler below, and remap = false leaves that name and
     * descriptor as written.
     */
    @Inject(method = "renderStatic(Lnet/minecraft/world/entity/LivingEntity;Lnet/minecraft/world/item/ItemStack;"
            + "Lnet/minecraft/world/item/ItemDisplayContext;ZLcom/mojang/blaze3d/vertex/PoseStack;"
            + "Lnet/minecraft/client/renderer/MultiBufferSource;Lnet/minecraft/world/level/Level;III)V",
            at = @At("TAIL"), remap = false)
    private void renderStatic(@Nullable LivingEntity entity, ItemStack stack, ItemDisplayContext displayContext,
                              boolean leftHand, PoseStack poseStack, MultiBufferSource buffer, @Nullable Level level,
                              int light, int overlay, int seed, CallbackInfo ci) {
        // The entity can be null or a non-player mob, and neither has the use ticks or projectile
        // lookup read below.
        if (!(entity instanceof Player player) || stack.isEmpty()) return;
        ItemRenderer itemRenderer = Minecraft.getInstance().getItemRenderer();

        // Identity check, as for the pull property: only the stack being drawn shows the arrow.
        if (stack.getItem() instanceof WelnovikBowItem && player.getUseItem() == stack) {
            ItemStack arrow = player.getProjectile(stack);
            // With no usable ammo there is nothing to draw on the string.
            if (arrow.isEmpty()) return;
            // Ticks spent drawing so far: with a use duration of 100 and 80 ticks remaining,
            // useTime is 20.
            int useTime = stack.getUseDuration(player) - player.getUseItemRemainingTicks();
            ArrowInBowRenderer.renderArrowOnBow(itemRenderer, player, stack, arrow, displayContext, leftHand,
                    poseStack, buffer, level, light, overlay, seed, WelnovikBowItem.getCustomPower(stack, useTime));
        } else if (stack.getItem() instanceof WelnovikCrossbowItem && CrossbowItem.isCharged(stack)) {
            ChargedProjectiles charged = stack.getOrDefault(DataComponents.CHARGED_PROJECTILES, ChargedProjectiles.EMPTY);
            // isCharged, tested above, is true only for a non-empty charged list, so index 0
            // exists.
            ArrowInCrossbowRenderer.renderArrowOnCrossbow(itemRenderer, player, stack, charged.getItems().get(0),
                    displayContext, leftHand, poseStack, buffer, level, light, overlay, seed);
        }
    }
}
