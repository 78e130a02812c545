package net.welnovik.welnovik.event;

import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

/**
 * Client only. Adds one gray description line to the tooltips of four welnovik arrows and four
 * welnovik furnaces.
 */
@EventBusSubscriber(modid = "welnovik", value = Dist.CLIENT)
public class ModTooltipHandler {

    /**
     * Each id added here also needs a matching .desc lang entry, or the raw key is shown.
     */
    private static final Set<ResourceLocation> ARROW_KEYS = Set.of(
            ResourceLocation.fromNamespaceAndPath("welnovik", "xray_arrow"),
            ResourceLocation.fromNamespaceAndPath("welnovik", "super_arrow"),
            ResourceLocation.fromNamespaceAndPath("welnovik", "super_xray_arrow"),
            ResourceLocation.fromNamespaceAndPath("welnovik", "ultra_arrow")
    );

    private static final Set<ResourceLocation> FURNACE_KEYS = Set.of(
            ResourceLocation.fromNamespaceAndPath("welnovik", "xray_furnace"),
            ResourceLocation.fromNamespaceAndPath("welnovik", "super_furnace"),
            ResourceLocation.fromNamespaceAndPath("welnovik", "super_xray_furnace"),
            ResourceLocation.fromNamespaceAndPath("welnovik", "ultra_furnace")
    );

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        ResourceLocation key = BuiltInRegistries.ITEM.getKey(stack.getItem());

        if (ARROW_KEYS.contains(key)) {
            String path = key.getPath(); // e.g., "xray_arrow"
            // The key follows the item id. For example, welnovik:super_arrow reads
            // item.welnovik.super_arrow.desc.
            String translationKey = "item.welnovik." + path + ".desc";
            event.getToolTip().add(Component.translatable(translationKey).withStyle(ChatFormatting.GRAY));
        } else if (FURNACE_KEYS.contains(key)) {
            String path = key.getPath(); // e.g., "xray_furnace"
            // Furnaces use the block. prefix even though the tooltip is on an item stack, for
            // example block.welnovik.ultra_furnace.desc.
            String translationKey = "block.welnovik." + path + ".desc";
            event.getToolTip().add(Component.translatable(translationKey).withStyle(ChatFormatting.GRAY));
        }
    }
}
