// Stand-in for NeoForge 21.1 (bow release event), written for the welnovik mod's calls; not the real API.
package net.neoforged.neoforge.event.entity.player;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.ICancellableEvent;
public class ArrowLooseEvent extends PlayerEvent implements ICancellableEvent {
    private final ItemStack bow;
    private final Level level;
    private final boolean hasAmmo;
    private int charge;
    public ArrowLooseEvent(Player player, ItemStack bow, Level level, int charge, boolean hasAmmo) {
        super(player); this.bow = bow; this.level = level; this.charge = charge; this.hasAmmo = hasAmmo;
    }
    public Level getLevel() { return level; }
    public boolean hasAmmo() { return hasAmmo; }
    public int getCharge() { return charge; }
}
