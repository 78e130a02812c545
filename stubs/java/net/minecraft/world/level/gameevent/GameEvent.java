// Stand-in for Minecraft 1.21.1 (game events), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.level.gameevent;
import net.minecraft.core.Holder;
public record GameEvent(String name) {
    public static final Holder<GameEvent> SHEAR = Holder.direct(new GameEvent("shear"));
}
