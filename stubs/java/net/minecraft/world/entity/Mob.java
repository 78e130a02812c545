// Stand-in for Minecraft 1.21.1 (mob), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.entity;
import net.minecraft.world.level.Level;
public abstract class Mob extends LivingEntity {
    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
}
