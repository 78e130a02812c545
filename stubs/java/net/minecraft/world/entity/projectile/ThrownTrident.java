// Stand-in for Minecraft 1.21.1 (thrown trident), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.entity.projectile;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
public class ThrownTrident extends AbstractArrow {
    private boolean dealtDamage;
    public ThrownTrident(EntityType<? extends ThrownTrident> type, Level level) { super(type, level); }
    public ThrownTrident(Level level, LivingEntity owner, ItemStack stack) { super(EntityType.TRIDENT, owner, level, stack, null); }
    public ThrownTrident(Level level, double x, double y, double z, ItemStack stack) { super(EntityType.TRIDENT, x, y, z, level, stack, stack); }
    @Override protected ItemStack getDefaultPickupItem() { return new ItemStack(Items.TRIDENT); }
    @Override public ItemStack getWeaponItem() { return getPickupItemStackOrigin(); }
    @Override
    protected EntityHitResult findHitEntity(Vec3 from, Vec3 to) { return dealtDamage ? null : super.findHitEntity(from, to); }
    @Override
    protected void onHitEntity(EntityHitResult hit) {
        Entity target = hit.getEntity();
        Entity owner = getOwner();
        DamageSource source = damageSources().trident(this, owner == null ? this : owner);
        dealtDamage = true;
        if (target.hurt(source, 8.0F)) {
            if (target.getType() == EntityType.ENDERMAN) return;
            if (target instanceof LivingEntity living) {
                doKnockback(living, source);
                doPostHurtEffects(living);
            }
        }
        setDeltaMovement(getDeltaMovement().multiply(-0.01, -0.1, -0.01));
        playSound(SoundEvents.TRIDENT_HIT, 1.0F, 1.0F);
    }
    @Override
    public void tick() {
        super.tick();
        if (dealtDamage && !inGround && getDeltaMovement().lengthSqr() < 1.0E-3) inGround = true;
    }
}
