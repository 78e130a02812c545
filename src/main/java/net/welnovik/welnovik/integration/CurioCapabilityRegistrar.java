package net.welnovik.welnovik.integration;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.welnovik.welnovik.init.ModItems;
import net.welnovik.welnovik.item.WelnovikElytraItem;

import top.theillusivec4.curios.api.CuriosCapability;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurio;

/**
 * Curios API 能力注册器。
 * <p>Registers {@link CuriosCapability#ITEM} for the WelnoVik elytra items so the
 * Curios system recognises them in curio slots.</p>
 *
 * <p>The {@link ICurio#curioTick(SlotContext)} hook invokes
 * {@link WelnovikElytraItem#elytraFlightTick(ItemStack, LivingEntity, int)}
 * while the wearer is fall flying.</p>
 */
public class CurioCapabilityRegistrar {

    /**
     * Registers the Curios {@link CuriosCapability#ITEM} capability for the
     * WelnoVik elytra items.  While the wearer is fall flying, the
     * {@code ICurio.curioTick} override forwards each tick to the elytra item.
     *
     * @param event the capability registration event bus
     */
    @SubscribeEvent
    public void registerCapabilities(RegisterCapabilitiesEvent event) {
        // One ICurio is built per stack, and only the four elytra listed below receive it, so the
        // cast to WelnovikElytraItem in curioTick holds for every registered item.
        event.registerItem(CuriosCapability.ITEM, (stack, context) -> new ICurio() {
            // Keeps the stack this capability was created for, so getStack and curioTick act on
            // the same item the wearer has equipped.
            private final ItemStack curioStack = stack;

            @Override
            public ItemStack getStack() {
                return curioStack;
            }

            @Override
            public void curioTick(SlotContext slotContext) {
                LivingEntity livingEntity = slotContext.entity();

                // Only drive the elytra flight tick while the wearer is gliding.
                if (livingEntity.isFallFlying()) {
                    // The wearer's fall-flying tick count is passed on as the elapsed flight time
                    // for the elytra logic.
                    int tickSinceFall = livingEntity.getFallFlyingTicks();
                    ((WelnovikElytraItem) curioStack.getItem()).elytraFlightTick(
                            curioStack, livingEntity, tickSinceFall);
                }
            }
        },
        ModItems.XRAY_ELYTRA.get(),
        ModItems.SUPER_ELYTRA.get(),
        ModItems.SUPER_XRAY_ELYTRA.get(),
        ModItems.ULTRA_ELYTRA.get()
        );
    }
}
