// Stand-in for Minecraft 1.21.1 (damage source), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.Entity;
public class DamageSource {
    private final String msgId;
    private final Entity directEntity;
    private final Entity causingEntity;
    public DamageSource(String msgId, Entity directEntity, Entity causingEntity) {
        this.msgId = msgId; this.directEntity = directEntity; this.causingEntity = causingEntity;
    }
    public DamageSource(String msgId, Entity entity) { this(msgId, entity, entity); }
    public DamageSource(String msgId) { this(msgId, null, null); }
    public Entity getEntity() { return causingEntity; }
    public Entity getDirectEntity() { return directEntity; }
    public boolean is(String id) { return msgId.equals(id); }
    @Override public String toString() { return "DamageSource (" + msgId + ")"; }
}
