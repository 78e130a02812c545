package net.welnovik.welnovik.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;

import org.jetbrains.annotations.Nullable;

public class RepairCharmItem extends Item {
    /**
     * Stored unchanged and only exposed through getRepairInterval.
     */
    private final int repairInterval;
    public RepairCharmItem(Properties properties, int repairInterval) {
        // Stack size 1 and EPIC rarity override whatever the passed properties set.
        super(properties.stacksTo(1).rarity(Rarity.EPIC));
        this.repairInterval = repairInterval;
    }

    public int getRepairInterval() {
        return repairInterval;
    }
    @Override
    public void appendHoverText(ItemStack stack, @Nullable TooltipContext context,
                                List<Component> tooltip, TooltipFlag flag) {
        super.appendHoverText(stack, context, tooltip, flag);
        // The tooltip key is the description ID plus ".desc". A missing translation shows the raw
        // key.
        String descKey = getDescriptionId() + ".desc";
        tooltip.add(Component.translatable(descKey));
    }
}
