package net.welnovik.welnovik.world.inventory;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;
import net.welnovik.welnovik.init.ModMenus;

/**
 * Menu shared by all four furnace tiers. Its slots sit directly on the block entity's handler, so
 * taking output goes through the handler's extractItem, which pays the counted experience.
 */
public class XrayFurnaceMenu extends AbstractContainerMenu {
    private static final int INPUT_SLOT = 0;
    private static final int FUEL_SLOT = 1;
    private static final int OUTPUT_SLOT = 2;
    private static final int MACHINE_SLOTS = 3;
    private static final int PLAYER_SLOTS_END = MACHINE_SLOTS + 36;

    private final ItemStackHandler inventory;
    private final ContainerData data;

    /**
     * A null handler or data, as ModMenus passes when the block entity is missing, gives an empty
     * menu of the same shape.
     */
    public XrayFurnaceMenu(int id, Inventory playerInv, @Nullable ItemStackHandler inventory, @Nullable ContainerData data) {
        super(ModMenus.FURNACE.get(), id);
        this.inventory = inventory != null ? inventory : new ItemStackHandler(3);
        this.data = data != null ? data : new SimpleContainerData(3);

        // Same layout as the vanilla furnace, matching XrayFurnaceScreen's progress bars.
        addSlot(new SlotItemHandler(this.inventory, INPUT_SLOT, 56, 17));
        addSlot(new SlotItemHandler(this.inventory, FUEL_SLOT, 56, 53));
        addSlot(new SlotItemHandler(this.inventory, OUTPUT_SLOT, 116, 35) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                // Output only: nothing can be put in by hand.
                return false;
            }
        });

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                addSlot(new Slot(playerInv, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            addSlot(new Slot(playerInv, col, 8 + col * 18, 142));
        }

        addDataSlots(this.data);
    }

    /**
     * The handler itself, not a copy. SuperFurnaceBlockEntity compares it by identity to find the
     * player who has this furnace open.
     */
    public ItemStackHandler getInventory() {
        return inventory;
    }

    public int getCookProgress() {
        return data.get(0);
    }

    public int getBurnTimeRemaining() {
        return data.get(1);
    }

    public int getBurnTimeInitial() {
        return data.get(2);
    }

    /**
     * Furnace slots go to the player's inventory; inventory items go to the fuel slot if they burn,
     * else to the input. The moved count leaves the source through slot.remove, so output taken by
     * shift-click also passes the handler's extractItem.
     */
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) return ItemStack.EMPTY;

        ItemStack original = slot.getItem().copy();
        ItemStack moving = original.copy();
        boolean moved;
        if (index < MACHINE_SLOTS) {
            moved = moveItemStackTo(moving, MACHINE_SLOTS, PLAYER_SLOTS_END, true);
        } else if (moving.getBurnTime(RecipeType.SMELTING) > 0) {
            moved = moveItemStackTo(moving, FUEL_SLOT, FUEL_SLOT + 1, false);
        } else {
            moved = moveItemStackTo(moving, INPUT_SLOT, INPUT_SLOT + 1, false);
        }
        int count = original.getCount() - moving.getCount();
        if (!moved || count <= 0) return ItemStack.EMPTY;

        ItemStack taken = slot.remove(count);
        slot.setChanged();
        slot.onTake(player, taken);
        return original;
    }

    @Override
    public boolean stillValid(Player player) {
        return true;
    }
}
