package net.welnovik.welnovik.item;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.MaceItem;
import net.minecraft.world.item.component.ItemAttributeModifiers;

/**
 * Mace built from a WelnovikMaceStats set. MaceEnchantHandler gives it welnovik:wind_burst at
 * getWindBurstLevel while held.
 */
public class WelnovikMaceItem extends MaceItem {
    private final WelnovikMaceStats.Stats stats;
    private final int windBurstLevel;

    public WelnovikMaceItem(WelnovikMaceStats.Stats stats, int windBurstLevel) {
        super(properties(stats));
        this.stats = stats;
        this.windBurstLevel = windBurstLevel;
    }

    private static Properties properties(WelnovikMaceStats.Stats stats) {
        Properties properties = new Properties().durability(stats.durability()).rarity(stats.rarity());
        return stats.fireResistant() ? properties.fireResistant() : properties;
    }

    /**
     * Damage and speed on the vanilla base ids (createAttributes does not read a tier). ModItems
     * adds reach on top in its subclasses.
     */
    @Override
    public ItemAttributeModifiers getDefaultAttributeModifiers() {
        return PaxelItem.createAttributes(null, (float) stats.attackDamage(), stats.attackSpeed());
    }

    /**
     * The vanilla smash bonus for the attacker's fall, times fallDamageMultiplier. A 5-block fall
     * gives 16, so 48 at multiplier 3.
     */
    @Override
    public float getAttackDamageBonus(Entity target, float baseDamage, DamageSource damageSource) {
        return super.getAttackDamageBonus(target, baseDamage, damageSource) * stats.fallDamageMultiplier();
    }

    public int getWindBurstLevel() {
        return windBurstLevel;
    }

    @Override
    public int getEnchantmentValue() {
        return stats.enchantmentValue();
    }

    @Override
    public boolean isValidRepairItem(ItemStack toRepair, ItemStack repair) {
        return stats.repairItem().test(repair);
    }
}
