/*
 * Registers a single creative tab whose icon is the xray storage block. Its contents are built by
 * walking three deferred registers: blocks, then items, then spears. Because of that, anything
 * added to those registers shows up in the tab with no change here.
 */
package net.welnovik.welnovik.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "welnovik");

    /**
     * The display order follows the order of the three loops and, within each loop, registration
     * order. Each entry is added as a one-item stack. The title uses the translation key
     * item_group.welnovik.welnovik_tab.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> WELNOVIK_TAB =
            CREATIVE_TABS.register("welnovik_tab",
                    () -> CreativeModeTab.builder()
                            .icon(() -> new ItemStack(ModBlocks.XRAY_BLOCK.get()))
                            .title(Component.translatable("item_group.welnovik.welnovik_tab"))
                            .displayItems((parameters, output) -> {
                                // Add all blocks
                                ModBlocks.BLOCKS.getEntries().forEach(block ->
                                        output.accept(new ItemStack(block.get(), 1)));

                                // Add all items
                                ModItems.ITEMS.getEntries().forEach(item ->
                                        output.accept(new ItemStack(item.get(), 1)));

                                // Add all spears
                                ModSpearItems.SPEARS.getEntries().forEach(spear ->
                                        output.accept(new ItemStack(spear.get(), 1)));
                            }).build()
            );
}
