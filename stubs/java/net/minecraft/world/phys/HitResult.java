// Stand-in for Minecraft 1.21.1 (hit result), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.phys;
public abstract class HitResult {
    protected final Vec3 location;
    protected HitResult(Vec3 location) { this.location = location; }
    public Vec3 getLocation() { return location; }
    public abstract Type getType();
    public enum Type { BLOCK, ENTITY }
}
