package net.welnovik.welnovik.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.util.Unit;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ChargedProjectiles;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

/**
 * Crossbow built from a WelnovikCrossbowStats set. One full charge of drawTime seconds loads
 * capacity arrows into the vanilla charged-projectiles component, and one use fires them all.
 */
public class WelnovikCrossbowItem extends CrossbowItem {
    /**
     * Persistent-data key on a bolt; BoltKnockback reads it when the bolt hurts something.
     */
    private static final String KNOCKBACK_KEY = "welnovik_knockback";

    private final WelnovikCrossbowStats stats;

    public WelnovikCrossbowItem(WelnovikCrossbowStats stats, Properties properties) {
        super(properties.durability(stats.durability()));
        this.stats = stats;
    }

    public WelnovikCrossbowStats getStats() {
        return stats;
    }

    /**
     * Ticks for a full charge: drawTime × 20, e.g. 0.75 s gives 15.
     */
    public int getChargeTicks() {
        return Math.max(1, Math.round(stats.drawTime() * 20.0F));
    }

    /**
     * Held like a bow; releaseUsing decides from the time held whether the charge is complete.
     */
    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        return 72000;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (isCharged(stack)) {
            shootCharged(level, player, hand, stack);
            return InteractionResultHolder.consume(stack);
        }
        if (player.getProjectile(stack).isEmpty()) {
            return InteractionResultHolder.fail(stack);
        }
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(stack);
    }

    /**
     * Loads on release after a full charge. A shorter hold loads nothing and costs nothing.
     */
    @Override
    public void releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (getUseDuration(stack, entity) - timeLeft < getChargeTicks() || isCharged(stack)) return;
        if (loadProjectiles(entity, stack)) {
            level.playSound(null, entity.getX(), entity.getY(), entity.getZ(), SoundEvents.CROSSBOW_LOADING_END,
                    SoundSource.PLAYERS, 1.0F, 1.0F / (level.getRandom().nextFloat() * 0.5F + 1.0F) + 0.2F);
        }
    }

    /**
     * Takes capacity arrows, one at a time, from the shooter's ammo. With hasInfinity or in creative
     * they are copies marked intangible, so the ammo stays and the bolts cannot be picked up. Short
     * of ammo, it loads what there is.
     */
    private boolean loadProjectiles(LivingEntity shooter, ItemStack crossbow) {
        boolean free = stats.hasInfinity() || (shooter instanceof Player player && player.isCreative());
        List<ItemStack> loaded = new ArrayList<>();
        for (int i = 0; i < stats.capacity(); i++) {
            ItemStack ammo = shooter.getProjectile(crossbow);
            if (ammo.isEmpty()) break;
            if (free) {
                ItemStack copy = ammo.copyWithCount(1);
                copy.set(DataComponents.INTANGIBLE_PROJECTILE, Unit.INSTANCE);
                loaded.add(copy);
            } else {
                loaded.add(ammo.split(1));
                if (ammo.isEmpty() && shooter instanceof Player player) player.getInventory().removeItem(ammo);
            }
        }
        if (loaded.isEmpty()) return false;
        crossbow.set(DataComponents.CHARGED_PROJECTILES, ChargedProjectiles.of(loaded));
        return true;
    }

    /**
     * Fires every loaded arrow at projectileSpeed with the stats' damage and knockback, then
     * empties the charge. One durability per shot, whatever the number of bolts.
     */
    private void shootCharged(Level level, Player player, InteractionHand hand, ItemStack crossbow) {
        ChargedProjectiles charged = crossbow.getOrDefault(DataComponents.CHARGED_PROJECTILES, ChargedProjectiles.EMPTY);
        crossbow.set(DataComponents.CHARGED_PROJECTILES, ChargedProjectiles.EMPTY);
        if (level.isClientSide) return;

        for (ItemStack ammo : charged.getItems()) {
            ArrowItem arrowItem = ammo.getItem() instanceof ArrowItem item ? item : (ArrowItem) Items.ARROW;
            AbstractArrow bolt = arrowItem.createArrow(level, ammo, player, crossbow);
            bolt.setBaseDamage(stats.damage());
            bolt.getPersistentData().putInt(KNOCKBACK_KEY, stats.knockback());
            if (ammo.has(DataComponents.INTANGIBLE_PROJECTILE)) {
                bolt.pickup = AbstractArrow.Pickup.CREATIVE_ONLY;
            }
            bolt.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, stats.projectileSpeed(), 1.0F);
            level.addFreshEntity(bolt);
        }

        level.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.CROSSBOW_SHOOT,
                SoundSource.PLAYERS, 1.0F, 1.0F);
        player.awardStat(Stats.ITEM_USED.get(this));
        crossbow.hurtAndBreak(1, player, LivingEntity.getSlotForHand(hand));
    }

    @Override
    public int getEnchantmentValue() {
        return stats.enchantmentValue();
    }

    @Override
    public boolean isValidRepairItem(ItemStack toRepair, ItemStack repair) {
        return repair.is(stats.repairIngredient().get());
    }

    /**
     * Arrows have no knockback field of their own, so a bolt carries its crossbow's knockback in
     * persistent data and this pushes the hurt entity along the bolt's flight, as Punch would.
     */
    @EventBusSubscriber(modid = "welnovik")
    public static class BoltKnockback {
        @SubscribeEvent
        public static void onBoltHurt(LivingDamageEvent.Post event) {
            if (!(event.getSource().getDirectEntity() instanceof AbstractArrow bolt)) return;
            int knockback = bolt.getPersistentData().getInt(KNOCKBACK_KEY);
            if (knockback <= 0) return;
            Vec3 motion = bolt.getDeltaMovement();
            event.getEntity().knockback(knockback * 0.6, -motion.x, -motion.z);
        }
    }
}
