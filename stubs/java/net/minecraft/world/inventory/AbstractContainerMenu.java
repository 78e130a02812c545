// Stand-in for Minecraft 1.21.1 (container menu), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.inventory;
import java.util.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    private final List<ContainerData> data = new ArrayList<>();
    private final MenuType<?> menuType;
    public AbstractContainerMenu remote;
    private ItemStack carried = ItemStack.EMPTY;
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }
    public MenuType<?> getType() { return menuType; }
    public abstract ItemStack quickMoveStack(Player player, int index);
    public abstract boolean stillValid(Player player);
    protected Slot addSlot(Slot slot) {
        slots.add(slot);
        return slot;
    }
    protected void addDataSlots(ContainerData d) { data.add(d); }
    public ItemStack getCarried() { return carried; }
    public void removed(Player player) {}
    /**
     * Copies values straight into another menu object instead of sending packets to the client as
     * Minecraft does.
     */
    public void broadcastChanges() {
        if (remote == null) return;
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < data.get(i).getCount(); j++) remote.data.get(i).set(j, data.get(i).get(j));
        }
        for (int i = 0; i < slots.size(); i++) {
            ItemStack mine = slots.get(i).getItem();
            if (!ItemStack.matches(mine, remote.slots.get(i).getItem())) remote.slots.get(i).set(mine.copy());
        }
    }
    /**
     * Only moves whole stacks into an empty hand or an empty slot; Minecraft also merges, swaps
     * and splits stacks on clicks.
     */
    public void pickup(int slotIndex, Player player) {
        Slot slot = slots.get(slotIndex);
        if (carried.isEmpty() && slot.hasItem() && slot.mayPickup(player)) {
            carried = slot.remove(slot.getItem().getCount());
            slot.onTake(player, carried);
        } else if (!carried.isEmpty() && !slot.hasItem() && slot.mayPlace(carried)) {
            slot.set(carried);
            carried = ItemStack.EMPTY;
        }
        broadcastChanges();
    }
    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int k = start; k < end && !stack.isEmpty(); k++) {
                Slot slot = slots.get(reverse ? start + end - 1 - k : k);
                ItemStack cur = slot.getItem();
                boolean fits = pass == 0 ? ItemStack.isSameItemSameComponents(stack, cur) : cur.isEmpty() && slot.mayPlace(stack);
                int n = Math.min(stack.getCount(), slot.getMaxStackSize(stack) - cur.getCount());
                if (!fits || n <= 0) continue;
                slot.set(stack.copyWithCount(cur.getCount() + n));
                stack.shrink(n);
                moved = true;
            }
        }
        return moved;
    }
}
