// Stand-in for Minecraft 1.21.1 (ElytraLayer), written for the welnovik mod's calls; not the real API.
package net.minecraft.client.renderer.entity.layers;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.neoforged.fml.loading.StandInMixins;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
public class ElytraLayer {
    public final List<ResourceLocation> drawnTextures = new ArrayList<>();
    public void render(LivingEntity entity) {
        ItemStack stack = entity.getItemBySlot(EquipmentSlot.CHEST);
        if (shouldRender(stack, entity)) drawnTextures.add(getElytraTexture(stack, entity));
    }
    public boolean shouldRender(ItemStack stack, LivingEntity entity) {
        CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("shouldRender", true);
        StandInMixins.head(this, "shouldRender", cir, stack, entity);
        return cir.isCancelled() ? cir.getReturnValue() : stack.is(Items.ELYTRA);
    }
    public ResourceLocation getElytraTexture(ItemStack stack, LivingEntity entity) {
        CallbackInfoReturnable<ResourceLocation> cir = new CallbackInfoReturnable<>("getElytraTexture", true);
        StandInMixins.head(this, "getElytraTexture", cir, stack, entity);
        // Unless a hook cancels, this stub gives the default elytra texture, whereas Minecraft's
        // layer first uses a client player's skin elytra texture or shown cape.
        return cir.isCancelled() ? cir.getReturnValue() : ResourceLocation.withDefaultNamespace("textures/entity/elytra.png");
    }
}
