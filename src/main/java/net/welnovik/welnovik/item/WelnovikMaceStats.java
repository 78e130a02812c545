/*
 * Holds per-tier mace numbers as Stats records and maps item classes to them. register stores a
 * class's Stats. get looks a class up and, if it is absent, walks up the superclass chain, so a
 * subclass inherits its parent's entry unless it is registered itself. get returns null when no
 * class in the chain is registered.
 */
package net.welnovik.welnovik.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.welnovik.welnovik.init.ModItems;

public class WelnovikMaceStats {
    public record Stats(
            double attackDamage,
            float attackSpeed,
            int enchantmentValue,
            Ingredient repairItem,
            Rarity rarity,
            int durability,
            boolean fireResistant,
            float fallDamageMultiplier
    ) {
    }

    /**
     * Filled only through register; a later register for the same class replaces the earlier
     * entry.
     */
    private static final Map<Class<?>, Stats> STATS_BY_CLASS = new HashMap<>();

    // Items are resolved lazily through ItemLike, so the registry need not be filled at class load
    public static final Stats XRAY = new Stats(17.0, -3.4F, 25, Ingredient.of(new ItemLike[]{() -> ModItems.XRAY_INGOT.get()}), Rarity.EPIC, 12500, false, 3.0F);
    /**
     * Each tier adds 18 damage, 25 enchantability, 12500 durability and 3 to the fall-damage
     * multiplier, while attack speed stays at -3.4.
     */
    public static final Stats SUPER = new Stats(35.0, -3.4F, 50, Ingredient.of(new ItemLike[]{() -> ModItems.SUPER_INGOT.get()}), Rarity.EPIC, 25000, false, 6.0F);
    public static final Stats SUPER_XRAY = new Stats(53.0, -3.4F, 75, Ingredient.of(new ItemLike[]{() -> ModItems.SUPER_XRAY_INGOT.get()}), Rarity.EPIC, 37500, false, 9.0F);
    public static final Stats ULTRA = new Stats(71.0, -3.4F, 100, Ingredient.of(new ItemLike[]{() -> ModItems.ULTRA_INGOT.get()}), Rarity.EPIC, 50000, false, 12.0F);

    public static void register(Class<?> itemClass, Stats stats) {
        STATS_BY_CLASS.put(itemClass, stats);
    }

    public static Stats get(Class<?> itemClass) {
        Stats s = STATS_BY_CLASS.get(itemClass);
        if (s == null) {
            Class<?> superClass = itemClass.getSuperclass();
            // Stops at the first registered ancestor, so the nearest one wins; Object's null
            // superclass ends the walk.
            while (superClass != null && s == null) {
                s = STATS_BY_CLASS.get(superClass);
                superClass = superClass.getSuperclass();
            }
        }
        return s;
    }
}
