// Stand-in for Minecraft 1.21.1 (arrow base), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.entity.projectile;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
public abstract class AbstractArrow extends Projectile {
    public Pickup pickup = Pickup.DISALLOWED;
    private double baseDamage = 2.0;
    private boolean critArrow;
    protected boolean inGround;
    private ItemStack pickupItemStack;
    private ItemStack firedFromWeapon = ItemStack.EMPTY;
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
        this.pickupItemStack = getDefaultPickupItem();
    }
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level, ItemStack pickupItem, ItemStack weapon) {
        this(type, level);
        setPos(x, y, z);
        this.pickupItemStack = pickupItem.copy();
        if (pickupItemStack.has(DataComponents.INTANGIBLE_PROJECTILE)) {
            pickupItemStack.remove(DataComponents.INTANGIBLE_PROJECTILE);
            pickup = Pickup.CREATIVE_ONLY;
        }
        if (weapon != null) this.firedFromWeapon = weapon.copy();
    }
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack pickupItem, ItemStack weapon) {
        this(type, owner.getX(), owner.getEyeY() - 0.1, owner.getZ(), level, pickupItem, weapon);
        setOwner(owner);
    }
    protected abstract ItemStack getDefaultPickupItem();
    @Override public void setOwner(Entity owner) {
        super.setOwner(owner);
        if (owner instanceof Player && pickup == Pickup.DISALLOWED) pickup = Pickup.ALLOWED;
    }
    public void setBaseDamage(double damage) { baseDamage = damage; }
    public double getBaseDamage() { return baseDamage; }
    public void setCritArrow(boolean crit) { critArrow = crit; }
    public boolean isCritArrow() { return critArrow; }
    protected ItemStack getPickupItem() { return pickupItemStack.copy(); }
    public ItemStack getPickupItemStackOrigin() { return pickupItemStack; }
    public ItemStack getWeaponItem() { return firedFromWeapon; }
    /**
     * Only the pickup item is saved and read back here, while Minecraft also stores damage, pickup
     * rule, crit flag, ground state and the weapon.
     */
    public void addAdditionalSaveData(CompoundTag tag) { tag.put("item", pickupItemStack.save(level().registryAccess())); }
    public void readAdditionalSaveData(CompoundTag tag) { pickupItemStack = ItemStack.parseOptional(level().registryAccess(), tag.getCompound("item")); }
    @Override
    public void tick() {
        // A grounded arrow only runs the base tick and never despawns here, unlike Minecraft.
        if (inGround) baseTick();
        else super.tick();
    }
    @Override
    protected void onHitEntity(EntityHitResult hit) {
        Entity target = hit.getEntity();
        // A crit arrow gains no random bonus damage here, unlike Minecraft.
        int damage = Mth.ceil(Mth.clamp(getDeltaMovement().length() * baseDamage, 0.0, Integer.MAX_VALUE));
        Entity owner = getOwner();
        DamageSource source = damageSources().arrow(this, owner != null ? owner : this);
        if (isOnFire()) target.igniteForSeconds(5.0F);
        if (target.hurt(source, (float) damage)) {
            if (target instanceof LivingEntity living) {
                doKnockback(living, source);
                doPostHurtEffects(living);
            }
            discard();
        } else {
            setDeltaMovement(getDeltaMovement().scale(-0.1));
            setYRot(getYRot() + 180.0F);
        }
    }
    /**
     * Empty in this stub; Minecraft's method applies knockback from the weapon's enchantments.
     */
    protected void doKnockback(LivingEntity target, DamageSource source) {}
    protected void doPostHurtEffects(LivingEntity target) {}
    @Override
    protected void onHitBlock(BlockHitResult hit) {
        setPos(hit.getLocation());
        setDeltaMovement(Vec3.ZERO);
        inGround = true;
        critArrow = false;
    }
    protected boolean tryPickup(Player player) {
        return switch (pickup) {
            case ALLOWED -> player.getInventory().add(getPickupItem());
            case CREATIVE_ONLY -> player.isCreative();
            default -> false;
        };
    }
    @Override
    public void playerTouch(Player player) {
        if (level().isClientSide || !inGround) return;
        if (tryPickup(player)) discard();
    }
    public enum Pickup { DISALLOWED, ALLOWED, CREATIVE_ONLY }
}
