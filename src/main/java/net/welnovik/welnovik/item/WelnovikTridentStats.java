package net.welnovik.welnovik.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.welnovik.welnovik.init.ModItems;

/**
 * Centralized stats configuration for all Welnovik trident tiers.
 *
 * <p>Registry-friendly: uses a class-to-stats map so new trident subclasses can be
 * registered without changing shared code.</p>
 */
public class WelnovikTridentStats {

    /**
     * All stats needed by Welnovik tridents.
     */
    public record Stats(
            double attackDamage,
            float attackSpeed,
            double throwDamage,
            int enchantmentValue,
            Ingredient repairItem,
            Rarity rarity,
            int durability,
            boolean fireResistant
    ) {}

    /**
     * Keyed by exact item class. A later register call for the same class replaces the earlier
     * entry.
     */
    private static final Map<Class<?>, Stats> STATS_BY_CLASS = new HashMap<>();

    /**
     * Registers a stats object for the given item class.
     */
    public static void register(Class<?> itemClass, Stats stats) {
        // HashMap put, so registering a class again overwrites its stats instead of failing.
        STATS_BY_CLASS.put(itemClass, stats);
    }

    /** X-Ray tier. */
    public static final Stats XRAY = new Stats(
       26.0, -2.9f, 27.0, 25,
            Ingredient.of(new ItemLike[]{() -> ModItems.XRAY_INGOT.get()}),
            Rarity.EPIC, 12500, false
    );

    /** Super tier. */
    public static final Stats SUPER = new Stats(
       53.0, -2.9f, 54.0, 50,
            Ingredient.of(new ItemLike[]{() -> ModItems.SUPER_INGOT.get()}),
            Rarity.EPIC, 25000, false
    );

    /** Super Xray tier. */
    public static final Stats SUPER_XRAY = new Stats(
       80.0, -2.9f, 81.0, 75,
            Ingredient.of(new ItemLike[]{() -> ModItems.SUPER_XRAY_INGOT.get()}),
            Rarity.EPIC, 37500, false
    );

    /** Ultra tier. */
    public static final Stats ULTRA = new Stats(
       107.0, -2.9f, 108.0, 100,
            Ingredient.of(new ItemLike[]{() -> ModItems.ULTRA_INGOT.get()}),
            Rarity.EPIC, 50000, false
    );

    /**
     * Look up stats for a trident by its class using the registry.
     *
     * <p>If the class itself is not registered, it will traverse up the class hierarchy to
     * fall back to parent classes until it finds a registered entry.</p>
     */
    public static Stats get(Class<?> itemClass) {
        // An exact match wins over any entry registered for a parent class.
        var stats = STATS_BY_CLASS.get(itemClass);
        if (stats == null) {
            var superClass = itemClass.getSuperclass();
            // Walks up to Object, stopping at the nearest registered ancestor, so a subclass
            // inherits its closest parent's tier.
            while (superClass != null && stats == null) {
                stats = STATS_BY_CLASS.get(superClass);
                superClass = superClass.getSuperclass();
            }
        }
        // Null when neither the class nor any superclass is registered; callers must handle that.
        return stats;
    }
}
