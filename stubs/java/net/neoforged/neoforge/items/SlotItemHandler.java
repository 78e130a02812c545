// Stand-in for NeoForge 21.1 (menu slot over an item handler), written for the welnovik mod's calls; not the real API.
package net.neoforged.neoforge.items;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
public class SlotItemHandler extends Slot {
    private final IItemHandler itemHandler;
    private final int index;
    public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
        // Passes a null container, where NeoForge passes an empty placeholder container.
        super(null, index, x, y);
        this.itemHandler = itemHandler;
        this.index = index;
    }
    public boolean mayPlace(ItemStack stack) { return !stack.isEmpty() && itemHandler.isItemValid(index, stack); }
    public ItemStack getItem() { return itemHandler.getStackInSlot(index); }
    public void set(ItemStack stack) { ((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack); }
    public void setChanged() {}
    public int getMaxStackSize() { return itemHandler.getSlotLimit(index); }
    public boolean mayPickup(Player player) { return !itemHandler.extractItem(index, 1, true).isEmpty(); }
    public ItemStack remove(int amount) { return itemHandler.extractItem(index, amount, false); }
}
