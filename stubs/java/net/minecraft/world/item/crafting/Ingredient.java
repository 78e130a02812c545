// Stand-in for Minecraft 1.21.1 (recipe ingredient), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item.crafting;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
public final class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient EMPTY = new Ingredient(new ItemLike[0], new ItemStack[0]);
    private final ItemLike[] items;
    private final ItemStack[] stacks;
    private Ingredient(ItemLike[] items, ItemStack[] stacks) {
        this.items = items;
        this.stacks = stacks;
    }
    public static Ingredient of() { return EMPTY; }
    public static Ingredient of(ItemLike... items) { return new Ingredient(items.clone(), new ItemStack[0]); }
    public static Ingredient of(ItemStack... stacks) { return new Ingredient(new ItemLike[0], stacks.clone()); }
    @Override public boolean test(ItemStack stack) {
        if (stack == null || stack.isEmpty()) return false;
        for (ItemLike like : items) if (stack.is(like.asItem())) return true;
        for (ItemStack s : stacks) if (stack.is(s.getItem())) return true;
        return false;
    }
    public ItemStack[] getItems() {
        List<ItemStack> out = new ArrayList<>();
        for (ItemLike like : items) out.add(new ItemStack(like));
        for (ItemStack s : stacks) out.add(s.copy());
        return out.toArray(new ItemStack[0]);
    }
    public boolean isEmpty() { return items.length == 0 && stacks.length == 0; }
    @Override public String toString() { return "Ingredient" + Arrays.toString(getItems()); }
}
