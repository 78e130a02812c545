// Stand-in for Minecraft 1.21.1 (pathfinding mob), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.entity;
import net.minecraft.world.level.Level;
public abstract class PathfinderMob extends Mob {
    protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) { super(type, level); }
}
