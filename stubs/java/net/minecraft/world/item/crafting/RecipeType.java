// Stand-in for Minecraft 1.21.1 (recipe type), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item.crafting;
public interface RecipeType<T extends Recipe<?>> {
    RecipeType<SmeltingRecipe> SMELTING = new RecipeType<>() {};
}
