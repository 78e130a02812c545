/*
 * Supplies a spear item whose ranges, timings, sounds, conditions and repair rule are read from a
 * WelnovikSpearStats.Stats record passed at construction, so one class serves every spear tier.
 * The end-tick getters add each optional condition's duration onto the shared delay, and the
 * Optional getters return the same conditions as stored. The lunge level is stored separately and
 * only shapes an extra tooltip line and getLungeLevel.
 */
package net.welnovik.welnovik.item;

import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.spearcore.item.SpearItem;
import net.minecraft.spearcore.util.SpearCondition;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.welnovik.welnovik.init.WelnovikSpearStats;

/**
 * Spear whose combat values all come from a WelnovikSpearStats.Stats record. lungeLevel affects only
 * the tooltip and getLungeLevel.
 */
public class CustomSpearItem extends SpearItem {
    private final WelnovikSpearStats.Stats stats;
    private final int lungeLevel;

    public CustomSpearItem(WelnovikSpearStats.Stats stats, Properties properties, int lungeLevel) {
        // fireResistant has to be applied to the properties before they reach the super
        // constructor, and the flag comes from the stats' base record.
        super(stats.base().fireResistant() ? properties.fireResistant() : properties);
        this.stats = stats;
        this.lungeLevel = lungeLevel;
    }

    // ========== 核心方法（Spear API）==========

    public float getMinCreativeRange() {
        // Returns the same minRange as getMinRange, so the creative range and the normal range
        // share one stat.
        return stats.minRange();
    }

    public float getMaxCreativeRange() {
        return stats.maxRange();
    }

    public float getMobFactor() {
        // Fixed for every spear and not taken from stats.
        return 0.5F;
    }

    public boolean dealsKnockback() {
        // Knockback and dismount are on exactly when the matching condition is present in the
        // stats.
        return stats.knockbackConditions().isPresent();
    }

    public boolean dismounts() {
        return stats.dismountConditions().isPresent();
    }

    public float getAttackDuration() {
        return stats.attackDuration();
    }

    public float getDamageMultiplier() {
        return stats.damageMultiplier();
    }

    public SoundEvent getUseSound() {
        return stats.useSound();
    }

    public SoundEvent getHitSound() {
        return stats.hitSound();
    }

    public SoundEvent getAttackSound() {
        return stats.attackSound();
    }

    // ========== 条件方法 ==========

    public int getDelayTicks() {
        return stats.delayTicks();
    }

    public int getDismountEndTick() {
        // The end tick is the delay plus the condition's maxDurationTicks, e.g. delayTicks 10 and
        // maxDurationTicks 20 give 30. With no condition it is just the delay, 10.
        return stats.dismountConditions()
            .map(c -> stats.delayTicks() + c.maxDurationTicks())
            .orElse(stats.delayTicks());
    }

    public int getKnockbackEndTick() {
        // Same rule as getDismountEndTick, using the knockback condition.
        return stats.knockbackConditions()
            .map(c -> stats.delayTicks() + c.maxDurationTicks())
            .orElse(stats.delayTicks());
    }

    public int getDamageEndTick() {
        // Same rule again, using the damage condition.
        return stats.damageConditions()
            .map(c -> stats.delayTicks() + c.maxDurationTicks())
            .orElse(stats.delayTicks());
    }

    // ========== Optional 类型方法（直接返回 Optional）==========

    public Optional<SpearCondition> getDismountConditions() {
        return stats.dismountConditions();
    }

    public Optional<SpearCondition> getKnockbackConditions() {
        return stats.knockbackConditions();
    }

    public Optional<SpearCondition> getDamageConditions() {
        return stats.damageConditions();
    }

    // ========== 物品属性（SpearItem API）==========

    public float getForwardMovement() {
        return stats.forwardMovement();
    }

    public float getMinRange() {
        return stats.minRange();
    }

    public float getMaxRange() {
        return stats.maxRange();
    }

    public float getHitboxMargin() {
        return stats.hitboxMargin();
    }

    public float getHitboxMargin2() {
        return stats.hitboxMargin2();
    }

    public int getContactCooldownTicks() {
        return stats.contactCooldownTicks();
    }

    public float getSwingTimes() {
        return stats.swingTimes();
    }

    // ========== 原版 Tool 方法 ==========

    @Override
    public int getEnchantmentValue() {
        return stats.enchantmentValue();
    }

    @Override
    public boolean isValidRepairItem(ItemStack toRepair, ItemStack repair) {
        // Any stack matching the stats' repair ingredient is accepted, and toRepair itself is not
        // checked.
        return stats.repairIngredient().test(repair);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        super.appendHoverText(stack, context, tooltip, flag);
        if (lungeLevel > 0) {
            int color1;
            int color2;
            // Only levels 2, 4, 6 and 8 get a colour pair, and every other positive level falls to
            // plain white.
            switch (lungeLevel) {
                case 2 -> {
                    color1 = 0xFFFFFF;
                    color2 = 0x00FFFF;
                }
                case 4 -> {
                    color1 = 0xFF0000;
                    color2 = 0x00FFFF;
                }
                case 6 -> {
                    color1 = 0xFFFF00;
                    color2 = 0x00FFFF;
                }
                case 8 -> {
                    color1 = 0xFFFF00;
                    color2 = 0xFF0000;
                }
                default -> {
                    color1 = 0xFFFFFF;
                    color2 = 0xFFFFFF;
                }
            }
            // The suffix comes from getRomanNumeral, e.g. level 4 appends IV.
            String text = "自带突进" + getRomanNumeral(lungeLevel);
            MutableComponent lungeComp = Component.empty();
            for (int i = 0; i < text.length(); i++) {
                // Colours alternate by character index, with even characters taking color1 and odd
                // ones color2, so at level 8 the first character is yellow and the second red.
                int color = (i % 2 == 0) ? color1 : color2;
                lungeComp.append(Component.literal(String.valueOf(text.charAt(i))).withStyle(Style.EMPTY.withColor(color)));
            }
            tooltip.add(lungeComp);
        }
    }

    private String getRomanNumeral(int number) {
        // Levels 1 to 10 map to Roman numerals, and anything else, such as 12, is printed as
        // decimal digits.
        return switch (number) {
            case 1 -> "I";
            case 2 -> "II";
            case 3 -> "III";
            case 4 -> "IV";
            case 5 -> "V";
            case 6 -> "VI";
            case 7 -> "VII";
            case 8 -> "VIII";
            case 9 -> "IX";
            case 10 -> "X";
            default -> String.valueOf(number);
        };
    }

    public int getLungeLevel() {
        return lungeLevel;
    }
}
