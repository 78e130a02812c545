/*
 * Runs on the game event bus through the EventBusSubscriber annotation, so the handler is static.
 * The enchantment holder is looked up again in the level's registry on each tick that a mace is in
 * the main hand.
 */
package net.welnovik.welnovik.event;

import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.welnovik.welnovik.item.WelnovikMaceItem;

/**
 * Each server tick, gives a WelnovikMaceItem in the main hand the welnovik:wind_burst enchantment at
 * the mace's own level, if the stack has none yet.
 */
@EventBusSubscriber(modid = "welnovik")
public class MaceEnchantHandler {

    /**
     * Only a key. The holder is resolved from the level's registry access inside onPlayerTick.
     */
    private static final ResourceKey<Enchantment> CUSTOM_WIND_BURST_KEY = ResourceKey.create(
            Registries.ENCHANTMENT,
            ResourceLocation.fromNamespaceAndPath("welnovik", "wind_burst")
    );

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Pre event) {
        Player player = event.getEntity();
        if (player.level().isClientSide()) return;

        ItemStack mainHand = player.getMainHandItem();
        if (!(mainHand.getItem() instanceof WelnovikMaceItem welnovikMace)) return;

        RegistryAccess registryAccess = player.level().registryAccess();
        // If the enchantment is missing from the registry, this throws IllegalStateException on
        // every tick that a mace is held, even when the stack already carries it, because the
        // lookup runs before the level check.
        Holder<Enchantment> windBurst = registryAccess.registryOrThrow(Registries.ENCHANTMENT)
                .getHolder(CUSTOM_WIND_BURST_KEY)
                .orElseThrow(() -> new IllegalStateException("Custom Wind Burst enchantment not found"));

        // A level of 0 means the stack lacks the enchantment. A stack that already has any level,
        // higher or lower than the mace's own, is left as it is.
        if (mainHand.getEnchantments().getLevel(windBurst) == 0) {
            int level = welnovikMace.getWindBurstLevel();
            // A mace that reports level 0 or less is never enchanted, so the check repeats every
            // tick without effect.
            if (level > 0) {
                mainHand.enchant(windBurst, level);
            }
        }
    }
}
