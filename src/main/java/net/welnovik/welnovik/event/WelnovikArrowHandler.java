/*
 * After a living entity takes damage whose direct source is an arrow flagged with the persistent
 * boolean welnovik_ignore_invuln, the handler resets that entity's invulnerableTime to 0, so a hit
 * that follows within the usual cooldown is not blocked.
 */
package net.welnovik.welnovik.event;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

@EventBusSubscriber(modid = "welnovik")
public class WelnovikArrowHandler {
    @SubscribeEvent
    public static void onEntityHurt(LivingDamageEvent.Post event) {
        DamageSource source = event.getSource();
        Entity directEntity = source.getDirectEntity(); // 实际投射实体
        // A missing tag reads as false, so arrows without the flag leave the cooldown unchanged.
        if (directEntity instanceof AbstractArrow arrow &&
                arrow.getPersistentData().getBoolean("welnovik_ignore_invuln")) {
            event.getEntity().invulnerableTime = 0;
        }
    }
}
