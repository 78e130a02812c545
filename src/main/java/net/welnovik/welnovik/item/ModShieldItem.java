/*
 * Shield whose durability and enchantability come from a Tier and whose repair material comes from
 * a supplier, with one extra red tooltip line.
 */
package net.welnovik.welnovik.item;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;

public class ModShieldItem extends ShieldItem {
    private final Tier tier;
    private final Supplier<Item> repairItem;

    public ModShieldItem(Tier tier, Supplier<Item> repairItem, Properties properties) {
        // Max durability is the tier's uses, set on the properties before they reach the super
        // constructor.
        super(properties.durability(tier.getUses()));
        this.tier = tier;
        this.repairItem = repairItem;
    }

    @Override
    public int getEnchantmentValue() {
        return tier.getEnchantmentValue();
    }

    public Ingredient getRepairIngredient() {
        // The supplier is read on each call, so the repair item is looked up only when a repair
        // check happens, not at construction.
        return Ingredient.of(repairItem.get());
    }

    @Override
    public boolean isValidRepairItem(ItemStack toRepair, ItemStack repair) {
        return getRepairIngredient().test(repair);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        super.appendHoverText(stack, context, tooltip, flag);
        // 自动反弹箭矢描述（纯红色 #FF0000）
        String text = "自动反弹箭矢";
        // Both colours are the same, so the per-character alternation below produces a line that
        // is red throughout.
        int color1 = 0xFF0000;
        int color2 = 0xFF0000;
        MutableComponent comp = Component.empty();
        for (int i = 0; i < text.length(); i++) {
            int color = (i % 2 == 0) ? color1 : color2;
            comp.append(Component.literal(String.valueOf(text.charAt(i))).withStyle(Style.EMPTY.withColor(color)));
        }
        tooltip.add(comp);
    }
}
