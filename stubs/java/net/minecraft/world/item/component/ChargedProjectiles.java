// Stand-in for Minecraft 1.21.1 (crossbow charged projectiles component), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item.component;
import java.util.*;
import net.minecraft.world.item.ItemStack;
public final class ChargedProjectiles {
    public static final ChargedProjectiles EMPTY = new ChargedProjectiles(List.of());
    private final List<ItemStack> items;
    private ChargedProjectiles(List<ItemStack> items) { this.items = items; }
    public static ChargedProjectiles of(List<ItemStack> stacks) { return new ChargedProjectiles(copy(stacks)); }
    private static List<ItemStack> copy(List<ItemStack> stacks) { return stacks.stream().map(ItemStack::copy).toList(); }
    public List<ItemStack> getItems() { return new ArrayList<>(copy(items)); }
    public boolean isEmpty() { return items.isEmpty(); }
    @Override public boolean equals(Object o) {
        if (!(o instanceof ChargedProjectiles c) || c.items.size() != items.size()) return false;
        for (int i = 0; i < items.size(); i++) if (!ItemStack.matches(items.get(i), c.items.get(i))) return false;
        return true;
    }
    /**
     * This hashes by list size only, where Minecraft hashes each stack's item, count and
     * components; equal values still hash alike.
     */
    @Override public int hashCode() { return items.size(); }
}
