/*
 * Food-style item that, when a player finishes using it on the server, grants seven effects
 * lasting 300 seconds each at levels set per instance. It then returns whatever the base item
 * handling returns for the stack.
 */
package net.welnovik.welnovik.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class XrayAppleItem extends Item {
    /**
     * All seven levels are 1-based and become 0-based amplifiers when applied, so level 1 is
     * effect level I.
     */
    private final int speedLevel;
    private final int hasteLevel;
    private final int resistLevel;
    private final int strengthLevel;
    private final int regenLevel;
    private final int absorbLevel;
    private final int fireResistLevel;

    public XrayAppleItem(Properties properties, int speedLevel, int hasteLevel, int resistLevel, int strengthLevel, int regenLevel, int absorbLevel, int fireResistLevel) {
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
        // Effects are added only on the logical server and only to players; client calls and
        // non-player entities go straight to the base handling.
        if (!level.isClientSide && livingEntity instanceof Player player) {
            // 6000 ticks at 20 ticks per second is 300 seconds; amplifier is level minus 1, so a
            // speedLevel of 2 gives amplifier 1, Speed II. Each line below uses the same duration
            // and conversion.
            player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 6000, this.speedLevel - 1)); // 300 sec
            player.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 6000, this.hasteLevel - 1));
            player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 6000, this.resistLevel - 1));
            player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 6000, this.strengthLevel - 1));
            player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 6000, this.regenLevel - 1));
            player.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 6000, this.absorbLevel - 1));
            player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 6000, this.fireResistLevel - 1));
        }
        // Runs on both sides and for every entity type, after any effects are added.
        return super.finishUsingItem(stack, level, livingEntity);
    }
}
