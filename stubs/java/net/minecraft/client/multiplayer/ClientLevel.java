// Stand-in for Minecraft 1.21.1 (ClientLevel), written for the welnovik mod's calls; not the real API.
package net.minecraft.client.multiplayer;
import net.minecraft.world.level.Level;
public class ClientLevel extends Level {
    public ClientLevel() { super(true); }
}
