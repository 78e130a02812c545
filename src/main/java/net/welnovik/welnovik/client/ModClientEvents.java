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
@EventBusSubscriber(modid = "welnovik", value = Dist.CLIENT)
public class ModClientEvents {
    
    /**
     * Registers a welnovik-namespaced property alongside the vanilla "damaged" one that ClientEvents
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

    /**
     * 注册鞘翅的 almost_broken 谓词
     * 当剩余耐久 <= 1 时返回 1.0，否则 0.0，用于快燃完时切换模型
     */
    private static void registerAlmostBrokenPredicate(Item item) {
        // Reports 1.0 with at most one point of durability left. For example, max 432 triggers at
        // damage 431 or more.
        ItemProperties.register(
            item,
            ResourceLocation.fromNamespaceAndPath("welnovik", "almost_broken"),
            (ItemStack stack, @javax.annotation.Nullable ClientLevel world,
             @javax.annotation.Nullable LivingEntity entity, int seed) ->
                stack.getDamageValue() >= stack.getMaxDamage() - 1 ? 1.0f : 0.0f
        );
    }
}
