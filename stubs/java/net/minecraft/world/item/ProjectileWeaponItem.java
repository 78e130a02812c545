// Stand-in for Minecraft 1.21.1 (projectile weapon), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.level.Level;
public abstract class ProjectileWeaponItem extends Item {
    public ProjectileWeaponItem(Properties properties) { super(properties); }
    /**
     * Abstract in Minecraft; here every subclass inherits a check that accepts any arrow item.
     */
    public Predicate<ItemStack> getAllSupportedProjectiles() { return s -> s.getItem() instanceof ArrowItem; }
    public Predicate<ItemStack> getSupportedHeldProjectiles() { return getAllSupportedProjectiles(); }
    @Override public int getEnchantmentValue() { return 1; }
    protected Projectile createProjectile(Level level, LivingEntity shooter, ItemStack weapon, ItemStack ammo, boolean crit) {
        ArrowItem arrowItem = ammo.getItem() instanceof ArrowItem a ? a : (ArrowItem) Items.ARROW;
        AbstractArrow arrow = arrowItem.createArrow(level, ammo, shooter, weapon);
        if (crit) arrow.setCritArrow(true);
        return arrow;
    }
}
