// Stand-in for Minecraft 1.21.1 (container menu), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.inventory;
import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    private final List<DataSlot> dataSlots = new ArrayList<>();
    @Nullable private final MenuType<?> menuType;
    public final int containerId;
    @Nullable public AbstractContainerMenu remote;
    private ItemStack carried = ItemStack.EMPTY;
    protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }
    public MenuType<?> getType() {
        if (menuType == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return menuType;
    }
    public abstract ItemStack quickMoveStack(Player player, int index);
    public abstract boolean stillValid(Player player);
    protected Slot addSlot(Slot slot) {
        slot.index = slots.size();
        slots.add(slot);
        return slot;
    }
    protected void addDataSlots(ContainerData data) {
        for (int i = 0; i < data.getCount(); i++) dataSlots.add(DataSlot.forContainer(data, i));
    }
    public Slot getSlot(int index) { return slots.get(index); }
    public void setData(int id, int value) { dataSlots.get(id).set(value); }
    public ItemStack getCarried() { return carried; }
    public void removed(Player player) {}
    public void broadcastChanges() {
        if (remote == null) return;
        for (int i = 0; i < dataSlots.size() && i < remote.dataSlots.size(); i++) remote.setData(i, dataSlots.get(i).get());
        for (int i = 0; i < slots.size() && i < remote.slots.size(); i++) {
            ItemStack mine = slots.get(i).getItem(), theirs = remote.slots.get(i).getItem();
            if (mine.getCount() != theirs.getCount() || !ItemStack.isSameItemSameComponents(mine, theirs)) remote.slots.get(i).set(mine.copy());
        }
    }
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
        int step = reverse ? -1 : 1;
        if (stack.getMaxStackSize() > 1) {
            for (int i = reverse ? end - 1 : start; !stack.isEmpty() && i >= start && i < end; i += step) {
                Slot slot = slots.get(i);
                ItemStack cur = slot.getItem();
                if (cur.isEmpty() || !ItemStack.isSameItemSameComponents(stack, cur)) continue;
                int n = Math.min(stack.getCount(), slot.getMaxStackSize(cur) - cur.getCount());
                if (n <= 0) continue;
                stack.shrink(n);
                cur.grow(n);
                slot.setChanged();
                moved = true;
            }
        }
        for (int i = reverse ? end - 1 : start; !stack.isEmpty() && i >= start && i < end; i += step) {
            Slot slot = slots.get(i);
            if (slot.hasItem() || !slot.mayPlace(stack)) continue;
            int n = Math.min(stack.getCount(), slot.getMaxStackSize(stack));
            slot.set(stack.copyWithCount(n));
            stack.shrink(n);
            return true;
        }
        return moved;
    }
}
