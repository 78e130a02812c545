/*
 * Single-stack, damageable, enchantable item carrying exactly six buff levels, with epic rarity
 * and durability fixed by its constructor.
 */
package net.welnovik.welnovik.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class TotemItem extends Item {
    private final int maxDamage;
    private final int enchantmentValue;
    private final int[] buffLevels;

    public TotemItem(Properties props, int maxDamage, int enchantmentValue, int[] buffLevels) {
        // Stack size 1, the given durability, and epic rarity override whatever the caller's
        // properties had set.
        super(props.stacksTo(1).durability(maxDamage).rarity(Rarity.EPIC));
        this.maxDamage = maxDamage;
        this.enchantmentValue = enchantmentValue;
        if (buffLevels.length != 6) {
            throw new IllegalArgumentException("buffLevels must have exactly 6 elements");
        }
        // Copied in here and again in the getter, so neither the caller's array nor a returned
        // copy can alter the stored levels.
        this.buffLevels = buffLevels.clone();
    }

    public int[] getBuffLevels() {
        return buffLevels.clone();
    }

    public boolean isDamageable(ItemStack stack) { return true; }
    public int getMaxDamage(ItemStack stack) { return maxDamage; }
    public boolean isEnchantable(ItemStack stack) { return true; }
    public int getEnchantmentValue(ItemStack stack) { return enchantmentValue; }

    @Override
    public String getDescriptionId(ItemStack stack) {
        return super.getDescriptionId(stack);
    }
}
