// Stand-in for Minecraft 1.21.1 (creative mode tab), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.HolderLookup;
import net.minecraft.network.chat.Component;
public class CreativeModeTab {
    private final DisplayItemsGenerator generator;
    private List<ItemStack> displayItems = new ArrayList<>();
    CreativeModeTab(DisplayItemsGenerator generator) { this.generator = generator; }
    public static Builder builder() { return new Builder(); }
    public void buildContents(ItemDisplayParameters params) {
        List<ItemStack> items = new ArrayList<>();
        // As NeoForge collects them: a stack already held (same item and components) is skipped.
        generator.accept(params, stack -> {
            if (items.stream().noneMatch(held -> ItemStack.isSameItemSameComponents(held, stack))) items.add(stack);
        });
        displayItems = items;
    }
    public Collection<ItemStack> getDisplayItems() { return displayItems; }
    public record ItemDisplayParameters(boolean hasPermissions, HolderLookup.Provider holders) {}
    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters params, Output output);
    }
    public interface Output {
        void accept(ItemStack stack);
    }
    public static class Builder {
        private DisplayItemsGenerator generator = (p, o) -> {};
        /**
         * This stub drops the title and icon; Minecraft's builder keeps them as the tab's display
         * name and icon.
         */
        public Builder title(Component title) { return this; }
        public Builder icon(Supplier<ItemStack> icon) { return this; }
        public Builder displayItems(DisplayItemsGenerator generator) { this.generator = generator; return this; }
        public CreativeModeTab build() { return new CreativeModeTab(generator); }
    }
}
