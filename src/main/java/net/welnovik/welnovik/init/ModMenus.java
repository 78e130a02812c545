/*
 * Registers one menu type that opens on the client from a buffer holding a block position. The
 * client looks up the block entity at that position in its own level. If that block entity is an
 * IInventoryProvider, its inventory and data access are handed to an XrayFurnaceMenu.
 */
package net.welnovik.welnovik.init;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.welnovik.welnovik.api.IInventoryProvider;
import net.welnovik.welnovik.world.inventory.XrayFurnaceMenu;

public class ModMenus {
    /**
     * Deferred register for menu types in the "welnovik" namespace.
     */
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(Registries.MENU, "welnovik");

    /**
     * Any block entity that implements IInventoryProvider opens through this single "furnace" menu
     * type.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<XrayFurnaceMenu>> FURNACE =
            MENUS.register("furnace", () -> IMenuTypeExtension.create((windowId, inv, buf) -> {
                // The buffer must begin with the block position written by the side that opened
                // the menu.
                BlockPos pos = buf.readBlockPos();
                BlockEntity be = inv.player.level().getBlockEntity(pos);
                // If the position holds no block entity, or one of another type, the code falls
                // through to the null arguments below.
                if (be instanceof IInventoryProvider provider) {
                    return new XrayFurnaceMenu(windowId, inv, provider.getInventory(), provider.getDataAccess());
                }
                // Fallback empty menu if BE missing
                return new XrayFurnaceMenu(windowId, inv, null, null);
            }));
}
