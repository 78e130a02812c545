/*
 * Turns an arrow hit on a player who holds a ModShieldItem in either hand into a bounce. The
 * impact is cancelled, the arrow's velocity is reversed on all three axes, and a shield-block
 * sound plays at the player's position.
 */
package net.welnovik.welnovik.event;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.EntityHitResult;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.ProjectileImpactEvent;
import net.welnovik.welnovik.item.ModShieldItem;

@EventBusSubscriber(modid = "welnovik")
public class ShieldAutoDeflectEvent {

    @SubscribeEvent
    public static void onProjectileImpact(ProjectileImpactEvent event) {
        // Only Arrow instances are handled; other projectiles pass through unchanged.
        if (!(event.getProjectile() instanceof Arrow arrow)) return;

        // An arrow that hits a block is left alone.
        if (!(event.getRayTraceResult() instanceof EntityHitResult hitResult)) return;
        if (!(hitResult.getEntity() instanceof Player player)) return;

        ItemStack mainHand = player.getMainHandItem();
        ItemStack offHand = player.getOffhandItem();

        // Holding the shield in either hand is enough; the player does not need to be blocking or
        // facing the arrow.
        boolean hasOurShield = mainHand.getItem() instanceof ModShieldItem
                || offHand.getItem() instanceof ModShieldItem;

        if (!hasOurShield) return;

        // 取消命中
        event.setCanceled(true);

        // 反弹箭
        arrow.setDeltaMovement(arrow.getDeltaMovement().reverse());

        // 播放格挡音效
        player.level().playSound(
                null,
                player.getX(),
                player.getY(),
                player.getZ(),
                SoundEvents.SHIELD_BLOCK,
                SoundSource.PLAYERS,
                1.0F,
                1.0F
        );
    }
}
