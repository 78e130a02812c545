/*
 * Adds two item properties to the four elytra items, which model overrides can test to swap
 * textures. One handler registers a welnovik "almost_broken" flag that turns on when at most one
 * point of durability is left. The other registers the vanilla-named "damaged" flag that turns on
 * once the stack has taken any damage. Both handlers listen to client setup and queue their work
 * for the main thread.
 */
package net.welnovik.welnovik.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.welnovik.welnovik.init.ModItems;

/**
 * 客户端专用事件订阅者
 * 用于注册鞘翅的自定义物品属性
 */
@EventBusSubscriber(modid = "welnovik", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class ModClientEvents {
    
    /**
     * Registers a welnovik-namespaced property alongside the vanilla "damaged" one that onClientSetupDamaged
     * puts on the same elytras.
     */
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        event.enqueueWork(() -> {
            // 注册4个鞘翅的 almost_broken 谓词（快燃完提示）
            registerAlmostBrokenPredicate(ModItems.XRAY_ELYTRA.get());
            registerAlmostBrokenPredicate(ModItems.SUPER_ELYTRA.get());
            registerAlmostBrokenPredicate(ModItems.SUPER_XRAY_ELYTRA.get());
            registerAlmostBrokenPredicate(ModItems.ULTRA_ELYTRA.get());
        });
    }

    @SubscribeEvent
    public static void onClientSetupDamaged(FMLClientSetupEvent event) {
        event.enqueueWork(() -> {
            // 注册所有鞘翅的"damaged"属性，用于客户端损坏检测
            ItemProperties.register(ModItems.XRAY_ELYTRA.get(),
                    ResourceLocation.withDefaultNamespace("damaged"),
                    (stack, level, entity, seed) -> stack.isDamaged() ? 1.0F : 0.0F);

            ItemProperties.register(ModItems.SUPER_ELYTRA.get(),
                    ResourceLocation.withDefaultNamespace("damaged"),
                    (stack, level, entity, seed) -> stack.isDamaged() ? 1.0F : 0.0F);

            ItemProperties.register(ModItems.SUPER_XRAY_ELYTRA.get(),
                    ResourceLocation.withDefaultNamespace("damaged"),
                    (stack, level, entity, seed) -> stack.isDamaged() ? 1.0F : 0.0F);

            ItemProperties.register(ModItems.ULTRA_ELYTRA.get(),
                    ResourceLocation.withDefaultNamespace("damaged"),
                    (stack, level, entity, seed) -> stack.isDamaged() ? 1.0F : 0.0F);
        });
    }

    /**
     * 注册鞘翅的 almost_broken 谓词
     * 当剩余耐久 <= 1 时返回 1.0，否则 0.0，用于快燃完时切换模型
     */
    private static void registerAlmostBrokenPredicate(Item item) {
        // The predicate ignores the level and entity, so its value depends on the stack alone and
        // is the same in hand, in the inventory and when worn.
        ItemProperties.register(
            item,
            ResourceLocation.fromNamespaceAndPath("welnovik", "almost_broken"),
            (ItemStack stack, @javax.annotation.Nullable ClientLevel world,
             @javax.annotation.Nullable LivingEntity entity, int seed) ->
                stack.getDamageValue() >= stack.getMaxDamage() - 1 ? 1.0f : 0.0f
        );
    }
}
