// Stand-in for Minecraft 1.21.1 (projectile weapon), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.Level;
public abstract class ProjectileWeaponItem extends Item {
    public static final Predicate<ItemStack> ARROW_ONLY = s -> s.getItem() instanceof ArrowItem;
    public ProjectileWeaponItem(Properties properties) { super(properties); }
    public abstract Predicate<ItemStack> getAllSupportedProjectiles();
    public Predicate<ItemStack> getSupportedHeldProjectiles() { return getAllSupportedProjectiles(); }
    public abstract int getDefaultProjectileRange();
    @Override public int getEnchantmentValue() { return 1; }
    protected void shoot(ServerLevel level, LivingEntity shooter, InteractionHand hand, ItemStack weapon, List<ItemStack> projectiles,
                         float velocity, float inaccuracy, boolean crit, LivingEntity target) {
        float spread = projectiles.size() > 1 ? 10.0F : 0.0F;
        float step = projectiles.size() > 1 ? 2.0F * spread / (projectiles.size() - 1) : 0.0F;
        for (int i = 0; i < projectiles.size(); i++) {
            ItemStack ammo = projectiles.get(i);
            if (ammo.isEmpty()) continue;
            float angle = projectiles.size() > 1 ? -spread + i * step : 0.0F;
            Projectile projectile = createProjectile(level, shooter, weapon, ammo, crit);
            shootProjectile(shooter, projectile, i, velocity, inaccuracy, angle, target);
            level.addFreshEntity(projectile);
            weapon.hurtAndBreak(getDurabilityUse(ammo), shooter, LivingEntity.getSlotForHand(hand));
            if (weapon.isEmpty()) break;
        }
    }
    protected int getDurabilityUse(ItemStack ammo) { return 1; }
    protected abstract void shootProjectile(LivingEntity shooter, Projectile projectile, int index, float velocity, float inaccuracy, float angle, LivingEntity target);
    protected Projectile createProjectile(Level level, LivingEntity shooter, ItemStack weapon, ItemStack ammo, boolean crit) {
        ArrowItem arrowItem = ammo.getItem() instanceof ArrowItem a ? a : (ArrowItem) Items.ARROW;
        AbstractArrow arrow = arrowItem.createArrow(level, ammo, shooter, weapon);
        if (crit) arrow.setCritArrow(true);
        return customArrow(arrow, ammo, weapon);
    }
    public AbstractArrow customArrow(AbstractArrow arrow, ItemStack ammo, ItemStack weapon) { return arrow; }
    protected static List<ItemStack> draw(ItemStack weapon, ItemStack ammo, LivingEntity shooter) {
        if (ammo.isEmpty()) return List.of();
        int multishot = EnchantmentHelper.getItemEnchantmentLevel(Enchantments.MULTISHOT, weapon);
        int count = multishot > 0 ? 3 : 1;
        List<ItemStack> out = new ArrayList<>(count);
        ItemStack copy = ammo.copy();
        for (int i = 0; i < count; i++) {
            ItemStack one = useAmmo(weapon, i == 0 ? ammo : copy, shooter, i > 0);
            if (!one.isEmpty()) out.add(one);
        }
        return out;
    }
    protected static ItemStack useAmmo(ItemStack weapon, ItemStack ammo, LivingEntity shooter, boolean intangible) {
        boolean free = intangible || shooter instanceof Player p && p.isCreative()
                || ammo.getItem() instanceof ArrowItem a && a.isInfinite(ammo, weapon, shooter);
        if (free) {
            ItemStack one = ammo.copyWithCount(1);
            one.set(net.minecraft.core.component.DataComponents.INTANGIBLE_PROJECTILE, net.minecraft.util.Unit.INSTANCE);
            return one;
        }
        ItemStack taken = ammo.split(1);
        if (ammo.isEmpty() && shooter instanceof Player p) p.getInventory().removeItem(ammo);
        return taken;
    }
}
