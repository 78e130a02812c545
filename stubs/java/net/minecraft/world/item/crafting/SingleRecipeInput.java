// Stand-in for Minecraft 1.21.1 (single-slot recipe input), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item.crafting;
import net.minecraft.world.item.ItemStack;
public record SingleRecipeInput(ItemStack item) implements RecipeInput {
}
