/*
 * Client setup for the mod. Once FML client setup runs, it registers the X-ray furnace screen
 * through a reflective call, puts the two X-ray blocks on the translucent render layer, and gives
 * four bows a "pull" item property computed from each bow's own draw time. A separate handler on
 * the entity-renderer event binds the four arrow entities and four trident entities to their
 * renderers. The screen registration is wrapped so that a reflection failure is logged and the
 * remaining setup steps still run.
 */
package net.welnovik.welnovik.client;

import java.lang.reflect.Method;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ThrownTridentRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.welnovik.welnovik.WelnovikMod;
import net.welnovik.welnovik.client.gui.XrayFurnaceScreen;
import net.welnovik.welnovik.client.renderer.entity.ModArrowRenderer;
import net.welnovik.welnovik.init.ModBlocks;
import net.welnovik.welnovik.init.ModEntities;
import net.welnovik.welnovik.init.ModItems;
import net.welnovik.welnovik.init.ModMenus;
import net.welnovik.welnovik.item.WelnovikBowItem;
import net.welnovik.welnovik.world.inventory.XrayFurnaceMenu;

/**
 * 客户端初始化事件
 * 注册熔炉界面、方块渲染层和弓的拉弓属性
 */
@EventBusSubscriber(modid = "welnovik", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class ClientModEvents {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // The work is queued to run on the main thread, because client setup handlers may run off
        // it while these registrations write shared static tables.
        event.enqueueWork(() -> {
            // 通过反射调用 MenuScreens.register 注册熔炉界面
            try {
                // The method is looked up by its exact parameter types MenuType and
                // ScreenConstructor; if no such declared method exists, NoSuchMethodException
                // lands in the catch below.
                Method registerMethod = MenuScreens.class
                        .getDeclaredMethod("register", MenuType.class, MenuScreens.ScreenConstructor.class);
                // Lets the call go through when register is not public.
                registerMethod.setAccessible(true);
                MenuScreens.ScreenConstructor<XrayFurnaceMenu, XrayFurnaceScreen> screenConstructor = XrayFurnaceScreen::new;
                // The receiver is null because register is static; the screen is bound only to
                // menus of type ModMenus.FURNACE.
                registerMethod.invoke(null, ModMenus.FURNACE.get(), screenConstructor);
                WelnovikMod.LOGGER.info("Successfully registered furnace screen!");
            } catch (Exception e) {
                WelnovikMod.LOGGER.error("Failed to register furnace screen", e);
            }

            // X光方块使用半透明渲染层
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.XRAY_BLOCK.get(), RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.SUPER_XRAY_BLOCK.get(), RenderType.translucent());
            WelnovikMod.LOGGER.info("X-ray block render layers registered!");

            // 注册自定义弓的拉弓进度属性
            registerBowPull(ModItems.XRAY_BOW.get());
            registerBowPull(ModItems.SUPER_BOW.get());
            registerBowPull(ModItems.SUPER_XRAY_BOW.get());
            registerBowPull(ModItems.ULTRA_BOW.get());
            WelnovikMod.LOGGER.info("Custom bow pull properties registered!");
        });
    }

    /**
     * Arrows share ModArrowRenderer, which picks the texture by type; tridents use the vanilla renderer.
     */
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.XRAY_ARROW.get(), ModArrowRenderer::new);
        event.registerEntityRenderer(ModEntities.SUPER_ARROW.get(), ModArrowRenderer::new);
        event.registerEntityRenderer(ModEntities.SUPER_XRAY_ARROW.get(), ModArrowRenderer::new);
        event.registerEntityRenderer(ModEntities.ULTRA_ARROW.get(), ModArrowRenderer::new);
        event.registerEntityRenderer(ModEntities.XRAY_TRIDENT.get(), ThrownTridentRenderer::new);
        event.registerEntityRenderer(ModEntities.SUPER_TRIDENT.get(), ThrownTridentRenderer::new);
        event.registerEntityRenderer(ModEntities.SUPER_XRAY_TRIDENT.get(), ThrownTridentRenderer::new);
        event.registerEntityRenderer(ModEntities.ULTRA_TRIDENT.get(), ThrownTridentRenderer::new);
    }

    /**
     * 注册弓的 pull 属性，按该弓自身的最大拉弓时间计算进度（最大 1.0）
     */
    private static void registerBowPull(WelnovikBowItem bow) {
        ItemProperties.register(bow, ResourceLocation.withDefaultNamespace("pull"), (stack, level, entity, seed) -> {
            // With no holding entity the bow always shows as undrawn.
            if (entity == null) {
                return 0.0F;
            }
            // Identity check: only the exact stack being used is animated, so an identical bow in
            // another slot stays undrawn.
            if (entity.getUseItem() != stack) {
                return 0.0F;
            }
            int useDuration = stack.getUseDuration(entity);
            // Elapsed draw ticks are the total use duration minus the ticks left; for example, a
            // duration of 100 with 90 ticks left gives 10.
            int useTime = useDuration - entity.getUseItemRemainingTicks();
            int maxDraw = bow.getMaxDrawDuration();
            // Divides by the bow's own maximum draw. With maxDraw 10, 5 ticks give 0.5 and 15
            // ticks give 1.5, which the min below caps at 1.0.
            float progress = (float) useTime / maxDraw;
            return Math.min(progress, 1.0F);
        });
    }
}
