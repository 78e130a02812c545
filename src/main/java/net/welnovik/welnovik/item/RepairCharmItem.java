/*
 * Charm that, while it sits anywhere in a player's inventory, periodically mends damaged items
 * there on the server. The interval is fixed per item at construction.
 */
package net.welnovik.welnovik.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class RepairCharmItem extends Item {
    /**
     * Ticks between repairs; inventoryTick reads it.
     */
    private final int repairInterval;
    public RepairCharmItem(Properties properties, int repairInterval) {
        // The item is forced to a single stack with epic rarity, whatever the passed properties
        // say.
        super(properties.stacksTo(1).rarity(Rarity.EPIC));
        this.repairInterval = repairInterval;
    }

    public int getRepairInterval() {
        return repairInterval;
    }

    /**
     * Every repairInterval ticks, mends one point of each damaged item in the holder's inventory.
     */
    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        // Repairs run on the server only, on ticks where game time is a multiple of
        // repairInterval, e.g. 20 means once every 20 ticks. repairInterval must be positive,
        // since 0 makes the modulo throw. Each charm stack ticks on its own, so two charms repair
        // twice as often.
        if (level.isClientSide || !(entity instanceof Player player) || level.getGameTime() % repairInterval != 0) return;
        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
            ItemStack item = player.getInventory().getItem(i);
            // Each pass mends one point per damaged stack, so damage 100 becomes 99.
            if (item.isDamaged()) item.setDamageValue(item.getDamageValue() - 1);
        }
    }
    @Override
    public void appendHoverText(ItemStack stack, @Nullable TooltipContext context,
                                List<Component> tooltip, TooltipFlag flag) {
        super.appendHoverText(stack, context, tooltip, flag);
        // The tooltip line is the translation of the item's description id with .desc appended.
        String descKey = getDescriptionId() + ".desc";
        tooltip.add(Component.translatable(descKey));
    }
}
