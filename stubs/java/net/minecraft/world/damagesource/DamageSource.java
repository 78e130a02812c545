// Stand-in for Minecraft 1.21.1 (damage source), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.Entity;
public class DamageSource {
    private final Entity directEntity;
    private final Entity causingEntity;
    public DamageSource(Entity directEntity, Entity causingEntity) { this.directEntity = directEntity; this.causingEntity = causingEntity; }
    public Entity getEntity() { return causingEntity; }
    public Entity getDirectEntity() { return directEntity; }
}
