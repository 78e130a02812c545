// Stand-in for Minecraft 1.21.1 (furnace smelting recipe), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item.crafting;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public record SmeltingRecipe(Ingredient ingredient, ItemStack result, float experience) implements Recipe<SingleRecipeInput> {
    @Override public boolean matches(SingleRecipeInput input, Level level) { return ingredient.test(input.item()); }
    @Override public ItemStack assemble(SingleRecipeInput input, HolderLookup.Provider registries) { return result.copy(); }
    public float getExperience() { return experience; }
}
