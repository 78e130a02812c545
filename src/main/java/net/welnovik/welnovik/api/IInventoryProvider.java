package net.welnovik.welnovik.api;

import net.minecraft.world.inventory.ContainerData;
import net.neoforged.neoforge.items.ItemStackHandler;

/**
 * Exposes an item handler and its synced container data.
 */
public interface IInventoryProvider {
    ItemStackHandler getInventory();
    /**
     * SuperFurnaceBlockEntity returns three values: progress on the current item, burn ticks left,
     * and burn ticks of the last fuel.
     */
    ContainerData getDataAccess();
}
