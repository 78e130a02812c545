// Stand-in for NeoForge 21.1 (entity event), written for the welnovik mod's calls; not the real API.
package net.neoforged.neoforge.event.entity;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
public abstract class EntityEvent extends Event {
    private final Entity entity;
    protected EntityEvent(Entity entity) { this.entity = entity; }
    public Entity getEntity() { return entity; }
}
