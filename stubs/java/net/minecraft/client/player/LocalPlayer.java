// Stand-in for Minecraft 1.21.1 (LocalPlayer), written for the welnovik mod's calls; not the real API.
package net.minecraft.client.player;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;
public class LocalPlayer extends Player {
    public LocalPlayer(ClientLevel level, String name) { super(level, name); }
}
