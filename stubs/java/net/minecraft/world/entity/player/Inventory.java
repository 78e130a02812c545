// Stand-in for Minecraft 1.21.1 (player inventory), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.entity.player;
import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.*;
/**
 * Holds 36 main, 4 armor and 1 offhand slots as one 41-slot container, mapping a flat index onto
 * each list in turn, and maps equipment slots onto the selected main slot, the offhand and armor.
 */
public class Inventory implements Container {
    public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
    public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
    public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
    private final List<NonNullList<ItemStack>> compartments = List.of(items, armor, offhand);
    public final Player player;
    public int selected;
    public Inventory(Player player) { this.player = player; }
    @Override public int getContainerSize() { return items.size() + armor.size() + offhand.size(); }
    @Override public boolean isEmpty() {
        for (int i = 0; i < getContainerSize(); i++) if (!getItem(i).isEmpty()) return false;
        return true;
    }
    @Override public ItemStack getItem(int slot) {
        for (NonNullList<ItemStack> l : compartments) { if (slot < l.size()) return l.get(slot); slot -= l.size(); }
        return ItemStack.EMPTY;
    }
    @Override public void setItem(int slot, ItemStack stack) {
        for (NonNullList<ItemStack> l : compartments) { if (slot < l.size()) { l.set(slot, stack); setChanged(); return; } slot -= l.size(); }
    }
    @Override public ItemStack removeItem(int slot, int amount) {
        ItemStack s = getItem(slot);
        if (s.isEmpty() || amount <= 0) return ItemStack.EMPTY;
        ItemStack out = s.copy();
        int n = Math.min(amount, s.getCount());
        out.setCount(n);
        s.shrink(n);
        if (s.isEmpty()) setItem(slot, ItemStack.EMPTY);
        setChanged();
        return out;
    }
    public void removeItem(ItemStack stack) {
        for (int i = 0; i < getContainerSize(); i++) if (getItem(i) == stack) setItem(i, ItemStack.EMPTY);
    }
    @Override public ItemStack removeItemNoUpdate(int slot) {
        ItemStack s = getItem(slot);
        setItem(slot, ItemStack.EMPTY);
        return s;
    }
    /**
     * Does nothing here, whereas Minecraft's inventory counts each change.
     */
    @Override public void setChanged() {}
    @Override public boolean stillValid(Player player) { return player == this.player; }
    @Override public void clearContent() { for (int i = 0; i < getContainerSize(); i++) setItem(i, ItemStack.EMPTY); }
    public int countItem(Item item) {
        int n = 0;
        for (int i = 0; i < getContainerSize(); i++) if (getItem(i).is(item)) n += getItem(i).getCount();
        return n;
    }
    public boolean add(ItemStack stack) {
        int before = stack.getCount();
        // Merges only into the 36 main slots in index order, unlike Minecraft, which first tries
        // the selected slot and the offhand.
        for (ItemStack s : items) {
            if (ItemStack.isSameItemSameComponents(s, stack) && s.getCount() < s.getMaxStackSize()) {
                int n = Math.min(stack.getCount(), s.getMaxStackSize() - s.getCount());
                s.grow(n);
                stack.shrink(n);
            }
        }
        for (int i = 0; i < items.size() && !stack.isEmpty(); i++) if (items.get(i).isEmpty()) items.set(i, stack.split(stack.getMaxStackSize()));
        return stack.getCount() < before;
    }
    public void tick() {
        for (NonNullList<ItemStack> l : compartments) {
            for (int i = 0; i < l.size(); i++) {
                ItemStack s = l.get(i);
                if (!s.isEmpty()) s.getItem().inventoryTick(s, player.level(), player, i, l == items && i == selected);
            }
        }
    }
    public ItemStack getEquipped(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> items.get(selected);
            case OFFHAND -> offhand.get(0);
            case BODY -> ItemStack.EMPTY;
            default -> armor.get(slot.ordinal() - 2);
        };
    }
    public void setEquipped(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> items.set(selected, stack);
            case OFFHAND -> offhand.set(0, stack);
            case BODY -> {}
            default -> armor.set(slot.ordinal() - 2, stack);
        }
    }
}
