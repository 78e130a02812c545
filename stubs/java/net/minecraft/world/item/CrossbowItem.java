// Stand-in for Minecraft 1.21.1 (crossbow), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.stats.Stats;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.component.ChargedProjectiles;
import net.minecraft.world.level.Level;
public class CrossbowItem extends ProjectileWeaponItem {
    public CrossbowItem(Properties properties) { super(properties); }
    @Override public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        ChargedProjectiles charged = stack.get(DataComponents.CHARGED_PROJECTILES);
        if (charged != null && !charged.isEmpty()) {
            performShooting(level, player, hand, stack, getShootingPower(charged), 1.0F, null);
            return InteractionResultHolder.consume(stack);
        }
        if (!player.getProjectile(stack).isEmpty()) {
            player.startUsingItem(hand);
            return InteractionResultHolder.consume(stack);
        }
        return InteractionResultHolder.fail(stack);
    }
    protected static float getShootingPower(ChargedProjectiles charged) { return 3.15F; }
    @Override public void releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        int used = getUseDuration(stack, entity) - timeLeft;
        if (getPowerForTime(used, stack, entity) >= 1.0F && !isCharged(stack) && tryLoadProjectiles(entity, stack)) {
            level.playSound(null, entity.getX(), entity.getY(), entity.getZ(), SoundEvents.CROSSBOW_LOADING_END, SoundSource.PLAYERS, 1.0F, 1.0F);
        }
    }
    protected static boolean tryLoadProjectiles(LivingEntity shooter, ItemStack crossbow) {
        ItemStack ammo = shooter instanceof Player p ? p.getProjectile(crossbow) : new ItemStack(Items.ARROW);
        List<ItemStack> loaded = draw(crossbow, ammo, shooter);
        if (loaded.isEmpty()) return false;
        crossbow.set(DataComponents.CHARGED_PROJECTILES, ChargedProjectiles.of(loaded));
        return true;
    }
    public static boolean isCharged(ItemStack stack) {
        ChargedProjectiles charged = stack.getOrDefault(DataComponents.CHARGED_PROJECTILES, ChargedProjectiles.EMPTY);
        return !charged.isEmpty();
    }
    public void performShooting(Level level, LivingEntity shooter, InteractionHand hand, ItemStack weapon, float velocity, float inaccuracy, LivingEntity target) {
        if (level instanceof ServerLevel server) {
            ChargedProjectiles charged = weapon.set(DataComponents.CHARGED_PROJECTILES, ChargedProjectiles.EMPTY);
            if (charged == null || charged.isEmpty()) return;
            shoot(server, shooter, hand, weapon, charged.getItems(), velocity, inaccuracy, shooter instanceof Player, target);
            if (shooter instanceof Player p) p.awardStat(Stats.ITEM_USED.get(weapon.getItem()));
        }
    }
    @Override protected void shootProjectile(LivingEntity shooter, Projectile projectile, int index, float velocity, float inaccuracy, float angle, LivingEntity target) {
        projectile.shootFromRotation(shooter, shooter.getXRot(), shooter.getYRot() + angle, 0.0F, velocity, inaccuracy);
    }
    public static int getChargeDuration(ItemStack stack, LivingEntity shooter) { return 25; }
    protected static float getPowerForTime(int used, ItemStack stack, LivingEntity shooter) {
        return Math.min(1.0F, (float) used / (float) getChargeDuration(stack, shooter));
    }
    @Override public int getUseDuration(ItemStack stack, LivingEntity entity) { return getChargeDuration(stack, entity) + 3; }
    @Override public Predicate<ItemStack> getAllSupportedProjectiles() { return ARROW_ONLY; }
    @Override public int getDefaultProjectileRange() { return 8; }
}
