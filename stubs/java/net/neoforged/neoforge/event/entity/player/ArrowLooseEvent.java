// Stand-in for NeoForge 21.1 (bow release event), written for the welnovik mod's calls; not the real API.
package net.neoforged.neoforge.event.entity.player;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.ICancellableEvent;
public class ArrowLooseEvent extends PlayerEvent implements ICancellableEvent {
    private final int charge;
    public ArrowLooseEvent(Player player, int charge) {
        super(player);
        this.charge = charge;
    }
    public int getCharge() { return charge; }
}
