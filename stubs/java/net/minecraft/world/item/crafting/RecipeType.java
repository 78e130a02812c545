// Stand-in for Minecraft 1.21.1 (recipe type), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item.crafting;
import net.minecraft.resources.ResourceLocation;
public interface RecipeType<T extends Recipe<?>> {
    RecipeType<SmeltingRecipe> SMELTING = simple(ResourceLocation.withDefaultNamespace("smelting"));
    RecipeType<Recipe<?>> BLASTING = simple(ResourceLocation.withDefaultNamespace("blasting"));
    RecipeType<Recipe<?>> SMOKING = simple(ResourceLocation.withDefaultNamespace("smoking"));
    RecipeType<Recipe<?>> CRAFTING = simple(ResourceLocation.withDefaultNamespace("crafting"));
    static <T extends Recipe<?>> RecipeType<T> simple(ResourceLocation id) {
        return new RecipeType<>() {
            @Override public String toString() { return id.toString(); }
        };
    }
}
