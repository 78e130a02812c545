package net.welnovik.welnovik;

import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.welnovik.welnovik.event.ArmorDamageReductionHandler;
import net.welnovik.welnovik.event.FlightController;
import net.welnovik.welnovik.event.FlightStarter;
import net.welnovik.welnovik.event.commonSetup;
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
import net.welnovik.welnovik.integration.CurioCapabilityRegistrar;
import net.welnovik.welnovik.network.KatarActionPacket;
import net.welnovik.welnovik.network.TotemEffectPacket;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;

/**
 * Mod entry point. Attaches every registry of the mod to the mod bus, the payloads and the game-bus
 * handlers that are not annotated subscribers.
 */
@Mod("welnovik")
public class WelnovikMod {
    public static final String MOD_ID = "welnovik";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Shorthand for an id in the welnovik namespace.
     */
    public static ResourceLocation rl(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }

    public WelnovikMod(IEventBus modBus, ModContainer container) {
        // Registers fire in vanilla order whatever the order here, but within the item registry the
        // listener order counts: spears read ingots from ModItems, so items must come first.
        ModSounds.SOUNDS.register(modBus);
        ModDataComponents.DATA_COMPONENTS.register(modBus);
        ModBlocks.BLOCKS.register(modBus);
        ModEntities.ENTITY_TYPES.register(modBus);
        ModArmorMaterials.ARMOR_MATERIALS.register(modBus);
        ModItems.register(modBus);
        ModSpearItems.SPEARS.register(modBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modBus);
        ModMenus.MENUS.register(modBus);
        ModCreativeTabs.CREATIVE_TABS.register(modBus);

        commonSetup.init(modBus);
        modBus.addListener(RegisterPayloadHandlersEvent.class, this::registerPayloads);

        NeoForge.EVENT_BUS.register(new FlightStarter());
        NeoForge.EVENT_BUS.register(new ArmorDamageReductionHandler());
        // Both integrations are optional; their classes are only touched when the mod is present.
        if (ModList.get().isLoaded("caelus")) {
            NeoForge.EVENT_BUS.register(new FlightController());
        }
        if (ModList.get().isLoaded("curios")) {
            modBus.register(new CurioCapabilityRegistrar());
        }
        LOGGER.info("Welnovik constructed");
    }

    /**
     * Katar key actions go to the server; totem activations come back to the client.
     */
    private void registerPayloads(RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar("1");
        registrar.playToServer(KatarActionPacket.TYPE, KatarActionPacket.STREAM_CODEC, KatarActionPacket::handle);
        registrar.playToClient(TotemEffectPacket.TYPE, TotemEffectPacket.STREAM_CODEC, TotemEffectPacket::handle);
    }

    /**
     * Curios look-ups, kept in one place so callers check ModList before touching Curios classes.
     */
    public static class CuriosApiHelper {
        /**
         * The stack in the first "back" slot, or EMPTY when the entity has no such slot.
         */
        public static ItemStack getCuriosBackStack(LivingEntity entity) {
            return CuriosApi.getCuriosInventory(entity)
                    .flatMap(inv -> inv.getStacksHandler("back"))
                    .map(ICurioStacksHandler::getStacks)
                    .filter(stacks -> stacks.getSlots() > 0)
                    .map(stacks -> stacks.getStackInSlot(0))
                    .orElse(ItemStack.EMPTY);
        }

        /**
         * Every equipped curio as one handler, or null when the player has no Curios inventory.
         */
        public static IItemHandler getCuriosInventory(Player player) {
            Optional<ICuriosItemHandler> inventory = CuriosApi.getCuriosInventory(player);
            return inventory.<IItemHandler>map(ICuriosItemHandler::getEquippedCurios).orElse(null);
        }
    }
}
