// Stand-in for Minecraft 1.21.1 (crossbow charged projectiles component), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item.component;
import java.util.*;
import net.minecraft.world.item.*;
public final class ChargedProjectiles {
    public static final ChargedProjectiles EMPTY = new ChargedProjectiles(List.of());
    private final List<ItemStack> items;
    private ChargedProjectiles(List<ItemStack> items) { this.items = items; }
    public static ChargedProjectiles of(ItemStack stack) { return of(List.of(stack)); }
    public static ChargedProjectiles of(List<ItemStack> stacks) {
        List<ItemStack> copy = new ArrayList<>();
        for (ItemStack s : stacks) copy.add(s.copy());
        return new ChargedProjectiles(List.copyOf(copy));
    }
    public List<ItemStack> getItems() {
        List<ItemStack> copy = new ArrayList<>();
        for (ItemStack s : items) copy.add(s.copy());
        return copy;
    }
    public boolean contains(Item item) {
        for (ItemStack s : items) if (s.is(item)) return true;
        return false;
    }
    public boolean isEmpty() { return items.isEmpty(); }
    public int size() { return items.size(); }
    @Override public boolean equals(Object o) {
        if (!(o instanceof ChargedProjectiles c) || c.items.size() != items.size()) return false;
        for (int i = 0; i < items.size(); i++) if (!ItemStack.matches(items.get(i), c.items.get(i))) return false;
        return true;
    }
    @Override public int hashCode() { return items.size(); }
}
