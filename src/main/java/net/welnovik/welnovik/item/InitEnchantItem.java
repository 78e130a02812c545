package net.welnovik.welnovik.item;

import net.minecraft.core.Holder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * Interface for items that have initial/built-in enchantments.
 */
public interface InitEnchantItem {
    /**
     * Returns the initial enchantment level for this item.
     *
     * @param stack The item stack
     * @param enchantment The enchantment being checked
     * @return The initial enchantment level
     */
    int getInitEnchantLevel(ItemStack stack, Holder<Enchantment> enchantment);
}
