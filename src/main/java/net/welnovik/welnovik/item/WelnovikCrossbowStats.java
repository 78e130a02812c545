/*
 * Holds one crossbow tier's numbers in an immutable record, with four preset tiers as constants.
 */
package net.welnovik.welnovik.item;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.welnovik.welnovik.init.ModItems;

public record WelnovikCrossbowStats(
        int durability,
        int enchantmentValue,
        float projectileSpeed,
        float drawTime,
        float damage,
        int knockback,
        Supplier<Item> repairIngredient,
        int capacity,
        boolean hasInfinity
) {
    /**
     * Each step up adds 12500 durability, 25 enchantability, 10 speed and 8 damage, and shortens
     * the draw time. The repair item sits behind a Supplier, so the ingot registry entry is read
     * only when it is requested.
     */
    public static final WelnovikCrossbowStats XRAY = new WelnovikCrossbowStats(12500, 25, 10.0F, 1.0F, 8.0F, 1, () -> ModItems.XRAY_INGOT.get(), 10, true);
    public static final WelnovikCrossbowStats SUPER = new WelnovikCrossbowStats(25000, 50, 20.0F, 0.9F, 16.0F, 2, () -> ModItems.SUPER_INGOT.get(), 20, true);
    public static final WelnovikCrossbowStats SUPER_XRAY = new WelnovikCrossbowStats(37500, 75, 30.0F, 0.75F, 24.0F, 3, () -> ModItems.SUPER_XRAY_INGOT.get(), 30, true);
    public static final WelnovikCrossbowStats ULTRA = new WelnovikCrossbowStats(50000, 100, 40.0F, 0.6F, 32.0F, 4, () -> ModItems.ULTRA_INGOT.get(), 40, true);
}
