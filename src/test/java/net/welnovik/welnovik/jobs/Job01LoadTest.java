/*
 * Boots the game and checks its start-up. load compares every deferred entry with its built-in
 * registry and with the game's own count of registrations, then checks the event subscribers, the
 * two network payloads, the three key mappings and the error log. creativeTab checks the tab's
 * contents and order. emcConfig checks that common setup writes the ProjectE EMC file only when it
 * is absent.
 */
package net.welnovik.welnovik.jobs;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.*;
import net.welnovik.welnovik.client.KeyBindings;
import net.welnovik.welnovik.init.*;
import net.welnovik.welnovik.network.*;
import org.junit.jupiter.api.Test;

/** Jobs 1-3: the start binds and hooks everything, fills the creative tab and writes the EMC config. */
class Job01LoadTest {
    final StandInGame game = StandInLauncher.boot(Path.of("target/test-run"));

    @Test
    void load() {
        int n = 0;
        for (DeferredRegister<?> r : List.of(ModSounds.SOUNDS, ModDataComponents.DATA_COMPONENTS, ModBlocks.BLOCKS, ModEntities.ENTITY_TYPES,
                ModArmorMaterials.ARMOR_MATERIALS, ModItems.ITEMS, ModSpearItems.SPEARS, ModBlockEntities.BLOCK_ENTITIES, ModMenus.MENUS,
                ModCreativeTabs.CREATIVE_TABS))
            for (DeferredHolder<?, ?> h : r.getEntries()) {
                // assertSame requires the holder and the registry to return the very same object;
                // the entry id is the failure message.
                assertSame(h.get(), BuiltInRegistries.byKey(r.getRegistryKey()).get(h.getId()), h.getId().toString());
                n++;
            }
        // Any registration made outside these ten registers raises the game's total above n and
        // fails here.
        assertEquals(game.registryEntries.values().stream().mapToInt(i -> i).sum(), n);
        // containsAll allows extra subscribers; only these five must be present.
        assertTrue(game.subscribers.containsAll(List.of("KeyBindings (MOD)", "ClientModEvents (MOD)", "ModClientEvents (MOD)",
                "ClientEvents (GAME)", "TotemEventHandler (GAME)")), game.subscribers.toString());
        // Set equality, so no payload besides these two may be registered.
        assertEquals(Set.of(KatarActionPacket.TYPE.id(), TotemEffectPacket.TYPE.id()), PayloadRegistrar.PAYLOADS.keySet());
        assertEquals(List.of(KeyBindings.extraFunctionKey, KeyBindings.switchModeKey, KeyBindings.changeRangeKey),
                Minecraft.getInstance().options.keyMappings);
        assertTrue(game.errors.isEmpty(), game.errors.toString());
    }

    @Test
    void creativeTab() {
        // Expected tab order is blocks, then items, then spears, each in registration order;
        // distinct keeps only the first occurrence of any Item reached twice.
        List<Object> want = Stream.of(ModBlocks.BLOCKS, ModItems.ITEMS, ModSpearItems.SPEARS).flatMap(r -> r.getEntries().stream())
                .map(h -> ((ItemLike) h.get()).asItem()).distinct().collect(Collectors.toList());
        assertEquals(want, ModCreativeTabs.WELNOVIK_TAB.get().getDisplayItems().stream().map(ItemStack::getItem).toList());
        // Both the expected list and the count the game recorded must be 135.
        assertEquals(List.of(135, 135), List.of(want.size(), game.tabItems));
    }

    @Test
    void emcConfig() throws Exception {
        Path f = game.gameDir.resolve("config/ProjectE/custom_emc.json");
        // Deleting the file first means the next setup has to create it.
        Files.deleteIfExists(f);
        game.postModBus(new FMLCommonSetupEvent());
        assertEquals(16384, JsonParser.parseString(Files.readString(f)).getAsJsonObject().get("welnovik:super_ingot").getAsInt());
        // Once the file exists, a second setup leaves it alone, even when it holds only an empty
        // object.
        Files.writeString(f, "{}");
        game.postModBus(new FMLCommonSetupEvent());
        assertEquals("{}", Files.readString(f));
    }
}
