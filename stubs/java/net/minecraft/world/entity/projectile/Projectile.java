// Stand-in for Minecraft 1.21.1 (projectile), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.entity.projectile;
import net.minecraft.core.*;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.ProjectileImpactEvent;
public abstract class Projectile extends Entity {
    private Entity owner;
    private boolean leftOwner;
    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    public Entity getOwner() { return owner; }
    public void setOwner(Entity owner) { this.owner = owner; }
    /**
     * Ignores inaccuracy, so shots go exactly along the direction; Minecraft adds random spread
     * scaled by it.
     */
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 v = new Vec3(x, y, z).normalize().scale(velocity);
        setDeltaMovement(v);
        double h = v.horizontalDistance();
        setYRot((float) (Mth.RAD_TO_DEG * Math.atan2(v.x, v.z)));
        setXRot((float) (Mth.RAD_TO_DEG * Math.atan2(v.y, h)));
    }
    /**
     * Unlike Minecraft, the shooter's own motion is not added to the shot.
     */
    public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        float r = Mth.DEG_TO_RAD;
        float x = -Mth.sin(yRot * r) * Mth.cos(xRot * r);
        float y = -Mth.sin((xRot + roll) * r);
        float z = Mth.cos(yRot * r) * Mth.cos(xRot * r);
        shoot(x, y, z, velocity, inaccuracy);
    }
    protected boolean canHitEntity(Entity target) {
        if (target == this || !target.isAlive() || !target.isPickable() || target.isSpectator()) return false;
        return leftOwner || target != owner;
    }
    @Override
    public void tick() {
        super.tick();
        if (owner != null && !leftOwner && !owner.getBoundingBox().intersects(getBoundingBox().expandTowards(getDeltaMovement()).inflate(1.0))) leftOwner = true;
        Vec3 from = position();
        Vec3 to = from.add(getDeltaMovement());
        HitResult hit = findHit(from, to);
        if (hit != null) { hitTargetOrDeflectSelf(hit); return; }
        // Moves by velocity with no gravity or drag, so arrows here fly straight where Minecraft's
        // slow and fall.
        setPos(to);
    }
    protected HitResult findHit(Vec3 from, Vec3 to) {
        EntityHitResult entityHit = findHitEntity(from, to);
        BlockHitResult blockHit = findHitBlock(from, to);
        if (entityHit != null && (blockHit == null || from.distanceToSqr(entityHit.getLocation()) <= from.distanceToSqr(blockHit.getLocation()))) return entityHit;
        return blockHit;
    }
    protected EntityHitResult findHitEntity(Vec3 from, Vec3 to) {
        EntityHitResult best = null;
        double bestDist = Double.MAX_VALUE;
        AABB area = getBoundingBox().expandTowards(to.subtract(from)).inflate(1.0);
        for (Entity e : level().getEntities(this, area, this::canHitEntity)) {
            var clip = e.getBoundingBox().inflate(0.3).clip(from, to);
            if (clip.isPresent()) {
                double d = from.distanceToSqr(clip.get());
                if (d < bestDist) { bestDist = d; best = new EntityHitResult(e, clip.get()); }
            }
        }
        return best;
    }
    protected BlockHitResult findHitBlock(Vec3 from, Vec3 to) {
        int steps = Math.max(1, Mth.ceil(from.distanceTo(to) * 4));
        for (int i = 1; i <= steps; i++) {
            Vec3 p = from.add(to.subtract(from).scale(i / (double) steps));
            BlockPos pos = BlockPos.containing(p.x, p.y, p.z);
            // Any non-air block is a hit, always on face UP; Minecraft traces collision shapes and
            // reports the real face.
            if (!level().getBlockState(pos).isAir()) return new BlockHitResult(p, Direction.UP, pos, false);
        }
        return null;
    }
    protected boolean hitTargetOrDeflectSelf(HitResult hit) {
        if (NeoForge.EVENT_BUS.post(new ProjectileImpactEvent(this, hit)).isCanceled()) return false;
        onHit(hit);
        return true;
    }
    public boolean hitEntity(Entity target) { return hitTargetOrDeflectSelf(new EntityHitResult(target)); }
    protected void onHit(HitResult hit) {
        if (hit instanceof EntityHitResult e) onHitEntity(e);
        else if (hit instanceof BlockHitResult b) onHitBlock(b);
    }
    protected void onHitEntity(EntityHitResult hit) {}
    protected void onHitBlock(BlockHitResult hit) {}
}
