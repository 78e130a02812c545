// Stand-in for Minecraft 1.21.1 (recipe manager with a few vanilla smelting recipes), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item.crafting;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
/**
 * Holds only four built-in smelting recipes, not ones loaded from data packs.
 */
public class RecipeManager {
    private static RecipeManager standIn;
    private final Map<ResourceLocation, RecipeHolder<?>> byName = new LinkedHashMap<>();
    public static synchronized RecipeManager standIn() {
        if (standIn == null) {
            standIn = new RecipeManager();
            standIn.smelting("iron_ingot_from_smelting_raw_iron", Items.RAW_IRON, Items.IRON_INGOT, 0.7F);
            standIn.smelting("stone", Items.COBBLESTONE, Items.STONE, 0.1F);
            standIn.smelting("glass", Items.SAND, Items.GLASS, 0.1F);
            standIn.smelting("cooked_beef", Items.BEEF, Items.COOKED_BEEF, 0.35F);
        }
        return standIn;
    }
    private void smelting(String id, Item in, Item out, float xp) {
        ResourceLocation key = ResourceLocation.withDefaultNamespace(id);
        byName.put(key, new RecipeHolder<>(key, new SmeltingRecipe(Ingredient.of(in), new ItemStack(out), xp)));
    }
    @SuppressWarnings("unchecked")
    public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
        for (RecipeHolder<?> h : byName.values()) if (((T) h.value()).matches(input, level)) return Optional.of((RecipeHolder<T>) h);
        return Optional.empty();
    }
    public Optional<RecipeHolder<?>> byKey(ResourceLocation id) { return Optional.ofNullable(byName.get(id)); }
}
