/*
 * Resolves the reflective handles once, when the class loads, and keeps them in static fields;
 * each stays null if its lookup fails, and onLivingJump then skips that step. On a server-side
 * jump the handler returns early if the player is already gliding, has a WelnovikElytraItem in the
 * chest slot, or has a back slot that is empty, holds another item or cannot fly; otherwise it
 * starts the glide and resets the glide tick counter.
 */
package net.welnovik.welnovik.event;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.event.entity.living.LivingEvent;
import net.welnovik.welnovik.WelnovikMod;
import net.welnovik.welnovik.item.WelnovikElytraItem;

/**
 * Starts elytra gliding on jump for players whose Curios back slot holds a flyable
 * WelnovikElytraItem. It reaches Player.startFallFlying and the protected LivingEntity field
 * fallFlyTicks through reflection.
 */
public class FlightStarter {
    /**
     * Null when the lookup failed; the jump handler then does nothing.
     */
    private static Method startFallFlyingMethod;
    /**
     * Null when the lookup failed; gliding still starts but the counter is not reset.
     */
    private static Field fallFlyingTicksField;

    static {
        try {
            // getDeclaredMethod only finds a method declared on Player itself. If it fails, only a
            // warning is logged and class loading goes on.
            startFallFlyingMethod = Player.class.getDeclaredMethod("startFallFlying");
            startFallFlyingMethod.setAccessible(true);
            WelnovikMod.LOGGER.info("Found startFallFlying method");
        } catch (NoSuchMethodException e) {
            WelnovikMod.LOGGER.warn("startFallFlying method not found", e);
        }

        try {
            // The lookup is by exact name on LivingEntity. If no field with that name exists, only
            // a warning is logged.
            fallFlyingTicksField = LivingEntity.class.getDeclaredField("fallFlyTicks");
            fallFlyingTicksField.setAccessible(true);
            WelnovikMod.LOGGER.info("Found fallFlyTicks field");
        } catch (NoSuchFieldException e) {
            WelnovikMod.LOGGER.warn("fallFlyTicks field not found", e);
        }
    }

    @SubscribeEvent
    public void onLivingJump(LivingEvent.LivingJumpEvent event) {
        if (event.getEntity() instanceof Player player) {
            if (player.level().isClientSide()) return;

            // 已经在飞行中，跳过
            if (player.isFallFlying()) return;

            // 胸甲槽有 Welnovik Elytra，跳过
            ItemStack chest = player.getItemBySlot(EquipmentSlot.CHEST);
            // A WelnovikElytraItem in the chest slot is not handled here.
            if (chest.getItem() instanceof WelnovikElytraItem) return;

            // 检查饰品栏是否有 Welnovik Elytra 并满足飞行条件
            ItemStack back = getBackElytra(player);
            // Without Curios loaded this is always empty, so this handler never starts flight.
            if (back.isEmpty()) return;

            // Another mod's item in the back slot, such as a cape, is left alone.
            if (!(back.getItem() instanceof WelnovikElytraItem item)) return;
            if (!item.canElytraFly(back, player)) return;

            try {
                // The tick reset is tried only after startFallFlying has been called.
                if (startFallFlyingMethod != null) {
                    startFallFlyingMethod.invoke(player);
                    if (fallFlyingTicksField != null) {
                        // Setting 0 makes the glide count from this jump, whatever value the field
                        // held before.
                        fallFlyingTicksField.setInt(player, 0);
                    }
                    WelnovikMod.LOGGER.info("Flight started (jump) for player {}", player.getName().getString());
                }
            } catch (Exception e) {
                WelnovikMod.LOGGER.error("Failed to start fall flying", e);
            }
        }
    }

    private ItemStack getBackElytra(Player player) {
        if (ModList.get().isLoaded("curios")) {
            return WelnovikMod.CuriosApiHelper.getCuriosBackStack(player);
        }
        return ItemStack.EMPTY;
    }
}
