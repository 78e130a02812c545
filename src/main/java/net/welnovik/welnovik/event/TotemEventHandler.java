/*
 * Stops a player's death by using the first TotemItem found, searching the main inventory first
 * and then, when Curios is loaded, the Curios slots. onLivingDeath scans slot by slot and passes
 * each TotemItem to activateTotem; a true result cancels the death event and ends the scan.
 * activateTotem takes durability, clears harmful effects, restores full health, applies six buffs
 * for 600 ticks at levels read from the totem, and sends a TotemEffectPacket to the player.
 */
package net.welnovik.welnovik.event;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.network.PacketDistributor;
import net.welnovik.welnovik.WelnovikMod;
import net.welnovik.welnovik.item.TotemItem;
import net.welnovik.welnovik.network.TotemEffectPacket;

@EventBusSubscriber(modid = "welnovik")
public class TotemEventHandler {
    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        LivingEntity entity = event.getEntity();
        if (!(entity instanceof Player player)) return;

        // 检查普通背包
        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
            ItemStack stack = player.getInventory().getItem(i);
            if (stack.getItem() instanceof TotemItem) {
                // activateTotem returns false only on a client-side level with a non-damageable
                // totem; the loop then moves on to the next slot.
                if (activateTotem(player, stack)) {
                    event.setCanceled(true);
                    return;
                }
            }
        }

        // 检查 Curios 饰品栏
        if (ModList.get().isLoaded("curios")) {
            // A null result means there is no Curios inventory for this player, and the Curios
            // scan is skipped.
            IItemHandler curiosInventory = WelnovikMod.CuriosApiHelper.getCuriosInventory(player);
            if (curiosInventory != null) {
                for (int i = 0; i < curiosInventory.getSlots(); i++) {
                    ItemStack stack = curiosInventory.getStackInSlot(i);
                    if (stack.getItem() instanceof TotemItem) {
                        if (activateTotem(player, stack)) {
                            event.setCanceled(true);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Works on the live stack, so the durability is taken from the slot itself. Harmful effects
     * are collected into a list before removal, so removeEffect does not change the effect map
     * while it is being streamed.
     */
    private static boolean activateTotem(Player player, ItemStack totemStack) {
        // Copied before durability is used, so a totem broken by its last point is still shown
        // and still gives its own buff levels.
        ItemStack shown = totemStack.copy();
        // 损坏图腾：服务端用 hurtAndBreak，否则手动扣耐久
        if (player.level() instanceof ServerLevel serverLevel) {
            // Takes one point of durability; on the last point the stack breaks, which is why the
            // copy is made first. A non-damageable totem is not used up on this path but still
            // saves the player.
            totemStack.hurtAndBreak(1, serverLevel, player, p -> {});
        } else {
            if (!totemStack.isDamageableItem()) return false;
            int newDamage = totemStack.getDamageValue() + 1;
            // Example: damage 3 of a maximum of 4 gives newDamage 4, which reaches the maximum, so
            // the stack shrinks by one instead of being set to damage 4.
            if (newDamage >= totemStack.getMaxDamage()) {
                totemStack.shrink(1);
            } else {
                totemStack.setDamageValue(newDamage);
            }
        }

        // 清除所有有害效果
        player.getActiveEffects().stream()
                .filter(effect -> effect.getEffect().value().getCategory() == MobEffectCategory.HARMFUL)
                .map(MobEffectInstance::getEffect)
                .toList()
                .forEach(player::removeEffect);

        // 恢复生命
        player.setHealth(player.getMaxHealth());

        // 获取 Buff 等级
        int[] levels = {1, 1, 1, 1, 1, 1};
        // The default levels of 1 remain only if the copy is not a TotemItem, and both callers
        // pass only TotemItem stacks.
        if (shown.getItem() instanceof TotemItem totemItem) {
            levels = totemItem.getBuffLevels();
        }

        // 添加 Buff：固定 30 秒 (600 ticks)，等级从 0 开始
        int duration = 600;
        // Buff levels are one-based: level 1 becomes amplifier 0. getBuffLevels must return at
        // least six entries, in the order regeneration, resistance, absorption, speed, jump boost,
        // fire resistance.
        player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, duration, levels[0] - 1));
        player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, duration, levels[1] - 1));
        player.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, duration, levels[2] - 1));
        player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, duration, levels[3] - 1));

        // Jump boost is looked up by its vanilla id. If it is missing, the exception comes after
        // durability, health and the first four buffs have already been applied.
        Holder.Reference<MobEffect> jumpBoostHolder = BuiltInRegistries.MOB_EFFECT
                .getHolder(ResourceLocation.withDefaultNamespace("jump_boost"))
                .orElseThrow(() -> new IllegalStateException("跳跃提升效果未注册"));

        player.addEffect(new MobEffectInstance(
                jumpBoostHolder,
                duration,
                levels[4] - 1
        ));
        player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, duration, levels[5] - 1));

        // 发送 Payload 播放动画
        if (player instanceof ServerPlayer serverPlayer) {
            // The packet carries the copy taken before damage, so a totem that just broke is still
            // shown.
            TotemEffectPacket packet = new TotemEffectPacket(shown, player.getId());
            PacketDistributor.sendToPlayer(serverPlayer, packet);
        }

        return true;
    }
}
