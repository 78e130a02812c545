// Stand-in for Minecraft 1.21.1 (recipe ingredient), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item.crafting;
import java.util.function.Predicate;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
public final class Ingredient implements Predicate<ItemStack> {
    private final ItemLike[] items;
    private Ingredient(ItemLike[] items) { this.items = items; }
    public static Ingredient of(ItemLike... items) { return new Ingredient(items.clone()); }
    @Override public boolean test(ItemStack stack) {
        if (stack.isEmpty()) return false;
        for (ItemLike like : items) if (stack.is(like.asItem())) return true;
        return false;
    }
}
