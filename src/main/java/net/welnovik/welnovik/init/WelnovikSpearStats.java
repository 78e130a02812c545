package net.welnovik.welnovik.init;

import java.util.Optional;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.spearcore.util.SpearCondition;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.crafting.Ingredient;
import net.welnovik.welnovik.item.SpearStats;

/**
 * Spear stats in the form the spear library reads: timings in ticks and the dismount, knockback and
 * damage windows as SpearConditions. Built on SpearStats, which keeps the values in seconds.
 */
public class WelnovikSpearStats {

    /**
     * base holds the values as given; the timing members here are in ticks. attackDuration stays in
     * seconds, as SpearStats holds it.
     */
    public record Stats(
            String id,
            SpearStats.Stats base,
            int delayTicks,
            Optional<SpearCondition> dismountConditions,
            Optional<SpearCondition> knockbackConditions,
            Optional<SpearCondition> damageConditions,
            float minRange,
            float maxRange,
            float forwardMovement,
            float hitboxMargin,
            float hitboxMargin2,
            int contactCooldownTicks,
            float swingTimes
    ) {
        public int durability() {return base.durability();}
        public int enchantmentValue() {return base.enchantmentValue();}
        public Rarity rarity() {return base.rarity();}
        public Ingredient repairIngredient() {return base.repairIngredient();}
        public float damageMultiplier() {return base.damageMultiplier();}
        public int attackDamageBonus() {return base.attackDamageBonus();}
        public float attackSpeed() {return base.attackSpeed();}
        public float attackDuration() {return base.attackDuration();}
        public SoundEvent useSound() {return base.useSound();}
        public SoundEvent hitSound() {return base.hitSound();}
        public SoundEvent attackSound() {return base.attackSound();}
    }

    private static final int TICKS_PER_SECOND = 20;

    /**
     * Same arguments as SpearStats.spearOf plus the id. A zero or negative window gives no condition,
     * so the spear neither dismounts, knocks back nor damages by charge.
     */
    public static Stats spearOf(
            int durability,
            float attackDuration,
            float damageMultiplier,
            int attackDamageBonus,
            int enchantmentValue,
            Rarity rarity,
            Ingredient repairIngredient,
            boolean fireResistant,
            String id,
            SoundEvent useSound,
            SoundEvent hitSound,
            SoundEvent attackSound,
            float delaySec,
            float dismountSec,
            float knockbackSec,
            float damageSec
    ) {
        SpearStats.Stats base = SpearStats.spearOf(durability, attackDuration, damageMultiplier, attackDamageBonus,
                enchantmentValue, rarity, repairIngredient, fireResistant, useSound, hitSound, attackSound,
                delaySec, dismountSec, knockbackSec, damageSec);
        // Ranges, movement, margins, cooldown and swings are plain defaults, the same for every tier.
        return new Stats(id, base, ticks(delaySec), condition(dismountSec), condition(knockbackSec),
                condition(damageSec), 2.0F, 4.5F, 0.0F, 0.25F, 0.25F, 10, 1.0F);
    }

    private static int ticks(float seconds) {
        return Math.round(seconds * TICKS_PER_SECOND);
    }

    private static Optional<SpearCondition> condition(float seconds) {
        return seconds > 0 ? Optional.of(new SpearCondition(ticks(seconds))) : Optional.empty();
    }
}
