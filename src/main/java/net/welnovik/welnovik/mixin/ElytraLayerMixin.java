package net.welnovik.welnovik.mixin;

import net.minecraft.client.renderer.entity.layers.ElytraLayer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModList;
import net.welnovik.welnovik.WelnovikMod;
import net.welnovik.welnovik.item.WelnovikElytraItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Lets Welnovik elytra items use the vanilla elytra render layer, either from the chest slot or from
 * a Curios back slot.
 */
@Mixin(ElytraLayer.class)
public class ElytraLayerMixin {

    /**
     * Runs before the vanilla check. Leaving cir untouched falls through to the vanilla result.
     */
    @Inject(method = "shouldRender", at = @At("HEAD"), cancellable = true, remap = false)
    private void shouldRender(ItemStack stack, LivingEntity entity, CallbackInfoReturnable<Boolean> cir) {
        if (stack.getItem() instanceof WelnovikElytraItem) {
            cir.setReturnValue(true);
        } else if (ModList.get().isLoaded("curios")) {
            var curiosStack = WelnovikMod.CuriosApiHelper.getCuriosBackStack(entity);
            if (!curiosStack.isEmpty() && curiosStack.getItem() instanceof WelnovikElytraItem) {
                // Only a non-empty Welnovik elytra in the back slot forces rendering. Anything else
                // keeps vanilla behaviour.
                cir.setReturnValue(true);
            }
        }
    }

    @Inject(method = "getElytraTexture", at = @At("HEAD"), cancellable = true, remap = false)
    private void getElytraTexture(ItemStack stack, LivingEntity entity, CallbackInfoReturnable<ResourceLocation> cir) {
        // A Welnovik elytra in the chest slot takes priority over one in the Curios back slot.
        ItemStack effectiveStack = stack;
        if (!(stack.getItem() instanceof WelnovikElytraItem) && ModList.get().isLoaded("curios")) {
            var curiosStack = WelnovikMod.CuriosApiHelper.getCuriosBackStack(entity);
            if (!curiosStack.isEmpty() && curiosStack.getItem() instanceof WelnovikElytraItem) {
                effectiveStack = curiosStack;
            }
        }

        if (effectiveStack.getItem() instanceof WelnovikElytraItem) {
            var loc = BuiltInRegistries.ITEM.getKey(effectiveStack.getItem());
            // With no registry key the vanilla texture is used.
            if (loc != null) {
                // The texture path mirrors the item's registry path but is always under the welnovik
                // namespace. For example, an item path "x_elytra" maps to
                // "welnovik:textures/entity/x_elytra.png".
                cir.setReturnValue(ResourceLocation.parse("welnovik:textures/entity/" + loc.getPath() + ".png"));
            }
        }
    }
}
