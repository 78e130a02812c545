// Stand-in for Minecraft 1.21.1 (lightning bolt), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.entity;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
public class LightningBolt extends Entity {
    private boolean visualOnly;
    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) { super(type, level); }
    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    public void setVisualOnly(boolean visualOnly) { this.visualOnly = visualOnly; }
    public boolean isVisualOnly() { return visualOnly; }
    public void setCause(ServerPlayer cause) {}
    @Override
    public void tick() {
        super.tick();
        // Only discards the bolt, without the entity damage or fire of Minecraft's bolt.
        if (tickCount > 2) discard();
    }
}
