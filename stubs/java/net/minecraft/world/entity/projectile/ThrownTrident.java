// Stand-in for Minecraft 1.21.1 (thrown trident), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.entity.projectile;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
/**
 * Damaging a target removes the trident here; in Minecraft it bounces off and stays.
 */
public class ThrownTrident extends AbstractArrow {
    private boolean dealtDamage;
    public ThrownTrident(EntityType<? extends ThrownTrident> type, Level level) { super(type, level); }
    public ThrownTrident(Level level, LivingEntity owner, ItemStack stack) { super(EntityType.TRIDENT, owner, level, stack, null); }
    @Override protected ItemStack getDefaultPickupItem() { return new ItemStack(Items.TRIDENT); }
    @Override public ItemStack getWeaponItem() { return getPickupItemStackOrigin(); }
    @Override
    protected EntityHitResult findHitEntity(Vec3 from, Vec3 to) { return dealtDamage ? null : super.findHitEntity(from, to); }
    @Override
    public void tick() {
        super.tick();
        if (dealtDamage && !inGround && getDeltaMovement().lengthSqr() < 1.0E-3) inGround = true;
    }
}
