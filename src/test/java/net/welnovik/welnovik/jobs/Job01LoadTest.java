package net.welnovik.welnovik.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.neoforged.fml.loading.StandInGame;
import net.neoforged.fml.loading.StandInLauncher;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.welnovik.welnovik.init.ModArmorMaterials;
import net.welnovik.welnovik.init.ModBlockEntities;
import net.welnovik.welnovik.init.ModBlocks;
import net.welnovik.welnovik.init.ModCreativeTabs;
import net.welnovik.welnovik.init.ModDataComponents;
import net.welnovik.welnovik.init.ModEntities;
import net.welnovik.welnovik.init.ModItems;
import net.welnovik.welnovik.init.ModMenus;
import net.welnovik.welnovik.init.ModSounds;
import net.welnovik.welnovik.init.ModSpearItems;
import org.junit.jupiter.api.Test;

/** Job 1: the mod boots through the stand-in loader and everything it registers is in place. */
class Job01LoadTest {
    private final StandInGame game = StandInLauncher.boot(Path.of("target/test-run"));

    @Test
    void everyHolderIsBoundInItsRegistry() throws Exception {
        int holders = 0;
        for (Class<?> c : List.of(ModSounds.class, ModDataComponents.class, ModBlocks.class, ModEntities.class, ModArmorMaterials.class,
                ModItems.class, ModSpearItems.class, ModBlockEntities.class, ModMenus.class, ModCreativeTabs.class)) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) || f.getType() != DeferredRegister.class) continue;
                DeferredRegister<?> register = (DeferredRegister<?>) f.get(null);
                Registry<?> registry = BuiltInRegistries.byKey(register.getRegistryKey());
                for (DeferredHolder<?, ?> h : register.getEntries()) {
                    assertTrue(h.isBound(), h.getId() + " unbound");
                    assertSame(h.get(), registry.get(h.getId()), h.getId().toString());
                    holders++;
                }
            }
        }
        int welnovik = game.registryEntries.values().stream().mapToInt(Integer::intValue).sum();
        assertEquals(welnovik, holders);
        assertEquals(135, game.welnovikEntries("item"));
        assertEquals(10, game.welnovikEntries("block"));
        assertEquals(8, game.welnovikEntries("entity_type"));
        assertEquals(145, game.tabItems);
    }

    @Test
    void loaderRegisteredTheModsHooks() {
        assertEquals("welnovik", game.container.getModId());
        assertTrue(game.subscribers.stream().anyMatch(s -> s.startsWith("KeyBindings (MOD)")), game.subscribers.toString());
        assertTrue(game.subscribers.stream().anyMatch(s -> s.startsWith("TotemEventHandler (GAME)")), game.subscribers.toString());
        assertEquals(2, game.payloads);
        assertEquals(4, game.capabilities);
        assertEquals(3, game.keyMappings);
        assertEquals(1, game.screens);
        assertEquals(8, game.entityRenderers);
        assertTrue(game.itemProperties >= 12, "item properties " + game.itemProperties);
        assertEquals(3, game.mixinInjections);
        assertEquals(1, game.commonSetupWork);
        assertTrue(game.configExists);
        assertFalse(Language.getInstance().getOrDefault("item_group.welnovik.welnovik_tab").startsWith("item_group."));
        assertTrue(game.serverLevel.players().contains(game.player));
        assertTrue(game.errors.isEmpty(), game.errors.toString());
    }

    @Test
    void gameBusRefusesModBusEvents() {
        assertThrows(IllegalArgumentException.class, () -> NeoForge.EVENT_BUS.addListener(RegisterCapabilitiesEvent.class, e -> {}));
        assertSame(game, StandInLauncher.boot(Path.of("elsewhere")));
    }
}
