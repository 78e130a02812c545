/*
 * Keeps a static map from item classes to immutable spear stat records and resolves lookups by
 * walking up the superclass chain, so a subclass inherits the stats registered for its nearest
 * ancestor. spearOf builds a record and derives its attack speed from the attack duration,
 * register stores it, and every static accessor reads through get. A class must be registered,
 * directly or through an ancestor, before any accessor is called for it; otherwise get returns
 * null and the accessor throws a NullPointerException.
 */
package net.welnovik.welnovik.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.crafting.Ingredient;

public class SpearStats {

    /**
     * Values are fixed once built; the canonical constructor takes components in exactly this
     * declared order, which spearOf must follow.
     */
    public record Stats(
            // Base item stats
            int durability,
            int enchantmentValue,
            Rarity rarity,
            Ingredient repairIngredient,
            boolean fireResistant,

            // Attack configuration
            float damageMultiplier,
            int attackDamageBonus,
            float attackSpeed,
            float attackDuration,

            // Timings in seconds
            float delaySec,
            float dismountSec,
            float knockbackSec,
            float damageSec,

            // Sound configuration
            SoundEvent useSound,
            SoundEvent hitSound,
            SoundEvent attackSound
    ) {}

    /**
     * Keyed by exact class object; registering the same class again replaces the earlier entry.
     */
    private static final Map<Class<?>, Stats> STATS_BY_CLASS = new HashMap<>();

    /**
     * Convenience factory to create spear stats while computing attack speed from attack duration.
     */
    public static Stats spearOf(
            int durabilityVal,
            float attackDurationVal,
            float damageMultiplierVal,
            int attackDamageBonusVal,
            int enchantmentValueVal,
            Rarity rarityVal,
            Ingredient repairIngredientVal,
            boolean fireResistantVal,
            SoundEvent useSoundVal,
            SoundEvent hitSoundVal,
            SoundEvent attackSoundVal,
            float delaySecVal,
            float dismountSecVal,
            float knockbackSecVal,
            float damageSecVal
    ) {
        // The result plus 4 equals 1 / duration; for example, a duration of 0.5 gives 2 - 4 = -2.0
        // and 0.25 gives 0.0. Because this is float division, a duration of 0 yields positive
        // infinity instead of throwing.
        float computedAttackSpeed = 1.0f / attackDurationVal - 4.0f;
        // Arguments are reordered from the parameter list to match the record's component order,
        // such as enchantmentValue right after durability and the computed speed before the raw
        // duration.
        return new Stats(
                durabilityVal,
                enchantmentValueVal,
                rarityVal,
                repairIngredientVal,
                fireResistantVal,
                damageMultiplierVal,
                attackDamageBonusVal,
                computedAttackSpeed,
                attackDurationVal,
                delaySecVal,
                dismountSecVal,
                knockbackSecVal,
                damageSecVal,
                useSoundVal,
                hitSoundVal,
                attackSoundVal
        );
    }

    /**
     * Later lookups of subclasses without their own entry also resolve to these stats.
     */
    public static void register(Class<?> itemClass, Stats stats) {
        STATS_BY_CLASS.put(itemClass, stats);
    }

    /**
     * Tries the exact class first, then each superclass nearest-first, up to and including Object;
     * only superclasses are searched, not interfaces. Returns null when nothing matches, and a
     * null class throws at getSuperclass.
     */
    public static Stats get(Class<?> itemClass) {
        var stats = STATS_BY_CLASS.get(itemClass);
        if (stats == null) {
            var superClass = itemClass.getSuperclass();
            // Stops at the first registered ancestor, so a closer registration shadows a farther
            // one.
            while (superClass != null && stats == null) {
                stats = STATS_BY_CLASS.get(superClass);
                superClass = superClass.getSuperclass();
            }
        }
        return stats;
    }

    /**
     * Each accessor assumes get found stats and dereferences the result directly.
     */
    public static int durability(Class<?> clazz) {return get(clazz).durability();}
    public static int enchantmentValue(Class<?> clazz) {return get(clazz).enchantmentValue();}
    public static Rarity rarity(Class<?> clazz) {return get(clazz).rarity();}

    public static Ingredient repairIngredient(Class<?> clazz) {
        return get(clazz).repairIngredient();
    }

    public static float damageMultiplier(Class<?> clazz) {return get(clazz).damageMultiplier();}
    public static int attackDamageBonus(Class<?> clazz) {return get(clazz).attackDamageBonus();}
    public static float attackSpeed(Class<?> clazz) {return get(clazz).attackSpeed();}
    public static float attackDuration(Class<?> clazz) {return get(clazz).attackDuration();}
    public static float delaySec(Class<?> clazz) {return get(clazz).delaySec();}
    public static float dismountSec(Class<?> clazz) {return get(clazz).dismountSec();}
    public static float knockbackSec(Class<?> clazz) {return get(clazz).knockbackSec();}
    public static float damageSec(Class<?> clazz) {return get(clazz).damageSec();}
    public static SoundEvent useSound(Class<?> clazz) {return get(clazz).useSound();}
    public static SoundEvent hitSound(Class<?> clazz) {return get(clazz).hitSound();}
    public static SoundEvent attackSound(Class<?> clazz) {return get(clazz).attackSound();}
}
