// Stand-in for Minecraft 1.21.1 (recipe with its id), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item.crafting;
import net.minecraft.resources.ResourceLocation;
public record RecipeHolder<T extends Recipe<?>>(ResourceLocation id, T value) {
}
