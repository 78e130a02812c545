// Stand-in for Minecraft 1.21.1 (entity), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.entity;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.*;
import net.minecraft.util.Mth;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.*;
public abstract class Entity {
    private static int lastId;
    private final EntityType<?> type;
    private Level level;
    private final int id = ++lastId;
    protected final SynchedEntityData entityData;
    private double x, y, z;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float xRot, yRot;
    public int tickCount;
    public int invulnerableTime;
    public float fallDistance;
    private final CompoundTag persistentData = new CompoundTag();
    private boolean removed;
    private int remainingFireTicks;
    private boolean shiftKeyDown;
    private boolean onGround;
    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        this.defineSynchedData(builder);
        this.entityData = builder.build();
    }
    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public int getId() { return id; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public Vec3 position() { return new Vec3(x, y, z); }
    public double getEyeY() { return y + getType().getHeight() * 0.85F; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void setPos(Vec3 pos) { setPos(pos.x, pos.y, pos.z); }
    public void moveTo(double x, double y, double z) { setPos(x, y, z); }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
    public AABB getBoundingBox() {
        double w = getType().getWidth() / 2.0;
        return new AABB(x - w, y, z - w, x + w, y + getType().getHeight(), z + w);
    }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 v) { this.deltaMovement = v; }
    public void setDeltaMovement(double dx, double dy, double dz) { setDeltaMovement(new Vec3(dx, dy, dz)); }
    public void push(double dx, double dy, double dz) { setDeltaMovement(deltaMovement.add(dx, dy, dz)); }
    public float getXRot() { return xRot; }
    public float getYRot() { return yRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public boolean onGround() { return onGround; }
    public CompoundTag getPersistentData() { return persistentData; }
    public boolean hurt(DamageSource source, float amount) { return false; }
    public boolean isPickable() { return false; }
    public boolean isAlive() { return !removed; }
    public boolean isRemoved() { return removed; }
    public void discard() { removed = true; }
    public boolean isSpectator() { return false; }
    /**
     * This is always false, unlike Minecraft, where a settable invulnerable flag is saved with the
     * entity.
     */
    public boolean isInvulnerable() { return false; }
    public Component getName() { return Component.translatable(getType().getDescriptionId()); }
    public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
    public void playSound(SoundEvent sound, float volume, float pitch) {
        level.playSound(null, x, y, z, sound, getSoundSource(), volume, pitch);
    }
    /**
     * The event is raised at the block position, whereas Minecraft's Entity.gameEvent passes the
     * entity's exact position.
     */
    public void gameEvent(Holder<GameEvent> event, Entity cause) { level.gameEvent(cause, event, blockPosition()); }
    public DamageSources damageSources() { return level.damageSources(); }
    public void setRemainingFireTicks(int ticks) { remainingFireTicks = ticks; }
    public int getRemainingFireTicks() { return remainingFireTicks; }
    public void igniteForSeconds(float seconds) { remainingFireTicks = Math.max(remainingFireTicks, Mth.floor(seconds * 20.0F)); }
    public boolean isOnFire() { return remainingFireTicks > 0; }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
    public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public void playerTouch(Player player) {}
    /**
     * No pickup delay is set on the dropped item, unlike Minecraft, which gives spawned drops a
     * default delay before they can be picked up.
     */
    public ItemEntity spawnAtLocation(ItemStack stack, float yOffset) {
        if (stack.isEmpty() || level.isClientSide) return null;
        ItemEntity item = new ItemEntity(level, x, y + yOffset, z, stack);
        level.addFreshEntity(item);
        return item;
    }
    public void tick() { baseTick(); }
    /**
     * Burning only counts down here; Minecraft's base tick also deals fire damage at intervals and
     * puts the fire out in water.
     */
    public void baseTick() {
        tickCount++;
        if (remainingFireTicks > 0) remainingFireTicks--;
    }
}
