/*
 * Cuts incoming damage to a player whose total armor value is above 100 and who wears at least one
 * of the sixteen listed mod armor pieces. onLivingDamage checks the armor threshold first, then
 * calls hasAnyModArmor, then scales the event amount by a factor taken from the armor above 100.
 */
package net.welnovik.welnovik.event;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.welnovik.welnovik.init.ModItems;

public class ArmorDamageReductionHandler {

    /**
     * Returns true as soon as any of the four armor slots holds one of the listed items, so a
     * single piece is enough; empty slots never match.
     */
    private static boolean hasAnyModArmor(Player player) {
        for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
            Item item = player.getItemBySlot(slot).getItem();
            if (item == ModItems.XRAY_HELMET.get() || item == ModItems.XRAY_CHESTPLATE.get() ||
                    item == ModItems.XRAY_LEGGINGS.get() || item == ModItems.XRAY_BOOTS.get() ||
                    item == ModItems.SUPER_HELMET.get() || item == ModItems.SUPER_CHESTPLATE.get() ||
                    item == ModItems.SUPER_LEGGINGS.get() || item == ModItems.SUPER_BOOTS.get() ||
                    item == ModItems.SUPER_XRAY_HELMET.get() || item == ModItems.SUPER_XRAY_CHESTPLATE.get() ||
                    item == ModItems.SUPER_XRAY_LEGGINGS.get() || item == ModItems.SUPER_XRAY_BOOTS.get() ||
                    item == ModItems.ULTRA_HELMET.get() || item == ModItems.ULTRA_CHESTPLATE.get() ||
                    item == ModItems.ULTRA_LEGGINGS.get() || item == ModItems.ULTRA_BOOTS.get()) {
                return true;
            }
        }
        return false;
    }

    @SubscribeEvent
    public void onLivingDamage(LivingIncomingDamageEvent event) {
        if (event.getEntity() instanceof Player player) {
            // 从 player 直接拿护甲值
            float armor = player.getArmorValue();
            if (armor <= 100.0f) return; // 0~100 护甲不减免
            if (!hasAnyModArmor(player)) return;

            float currentDamage = event.getAmount();
            // Zero or negative amounts are left unchanged.
            if (currentDamage <= 0) return;

            // 只有超过 100 护甲才开始减免，但 256 点护甲 ≠ 100%
            // 每点 > 100 护甲 = 减免 0.4% 伤害
            float reduction = (armor - 100.0f) / 256.0f;
            // Armor of 356 or more gives a reduction of 1, so the cap makes the damage zero
            // instead of giving a negative multiplier.
            if (reduction > 1.0f) reduction = 1.0f;

            // Example: armor 228 gives (228 - 100) / 256 = 0.5, so 10 incoming damage becomes 5.
            float multiplier = 1.0f - reduction;
            float newDamage = currentDamage * multiplier;

            event.setAmount(Math.max(0, newDamage)); // 最小 0 伤害
        }
    }
}
