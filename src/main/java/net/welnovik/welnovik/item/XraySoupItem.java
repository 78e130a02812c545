/*
 * Soup-style item that gives a player seven effects for 30 seconds at per-instance levels. It then
 * hands back an empty bowl to non-creative players.
 */
package net.welnovik.welnovik.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class XraySoupItem extends Item {
    /**
     * Levels are 1-based and applied as amplifier = level - 1, so 1 means effect level I.
     */
    private final int speedLevel;
    private final int hasteLevel;
    private final int resistLevel;
    private final int strengthLevel;
    private final int regenLevel;
    private final int absorbLevel;
    private final int fireResistLevel;

    public XraySoupItem(Properties properties, int speedLevel, int hasteLevel, int resistLevel, int strengthLevel, int regenLevel, int absorbLevel, int fireResistLevel) {
        super(properties);
        this.speedLevel = speedLevel;
        this.hasteLevel = hasteLevel;
        this.resistLevel = resistLevel;
        this.strengthLevel = strengthLevel;
        this.regenLevel = regenLevel;
        this.absorbLevel = absorbLevel;
        this.fireResistLevel = fireResistLevel;
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity livingEntity) {
        // Effects are applied only server-side and only to players; other entities skip straight
        // to the base handling.
        if (!level.isClientSide && livingEntity instanceof Player player) {
            // 600 ticks at 20 ticks per second is 30 seconds, one tenth of the apple's duration.
            // For example, strengthLevel 3 gives amplifier 2, Strength III, for 600 ticks.
            int duration = 600; // 0.5 minutes
            player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, duration, this.speedLevel - 1));
            player.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, duration, this.hasteLevel - 1));
            player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, duration, this.resistLevel - 1));
            player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, duration, this.strengthLevel - 1));
            player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, duration, this.regenLevel - 1));
            player.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, duration, this.absorbLevel - 1));
            player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, duration, this.fireResistLevel - 1));
        }
        // The base handling runs first, for every entity and on both sides, so its effect on the
        // stack happens before any bowl is returned.
        ItemStack result = super.finishUsingItem(stack, level, livingEntity);
        // Checked on both client and server; a non-creative player's returned stack becomes a
        // single bowl, while creative players and non-player entities get the base result
        // unchanged.
        if (livingEntity instanceof Player player && !player.isCreative()) {
            return new ItemStack(Items.BOWL); // Give bowl back
        }
        return result;
    }
}
