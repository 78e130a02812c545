package net.welnovik.welnovik.item;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Shears that mine at the tier's speed and take the tier's enchantability and repair ingot.
 * Durability and attributes come from the properties ModItems builds.
 */
public class CustomShearsItem extends ShearsItem {
    private final Tier tier;

    public CustomShearsItem(Tier tier, Properties properties) {
        super(properties);
        this.tier = tier;
    }

    /**
     * The tier speed on every block, unless vanilla shears are faster there. Tier speed 10 beats
     * the shears' 5 on wool, and their 15 on cobwebs and leaves stays.
     */
    @Override
    public float getDestroySpeed(ItemStack stack, BlockState state) {
        return Math.max(super.getDestroySpeed(stack, state), tier.getSpeed());
    }

    @Override
    public int getEnchantmentValue() {
        return tier.getEnchantmentValue();
    }

    @Override
    public boolean isValidRepairItem(ItemStack toRepair, ItemStack repair) {
        return tier.getRepairIngredient().test(repair);
    }
}
