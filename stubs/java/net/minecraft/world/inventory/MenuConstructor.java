// Stand-in for Minecraft 1.21.1 (menu constructor), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.inventory;
import net.minecraft.world.entity.player.*;
@FunctionalInterface
public interface MenuConstructor {
    AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player);
}
