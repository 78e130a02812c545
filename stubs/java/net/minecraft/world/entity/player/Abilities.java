// Stand-in for Minecraft 1.21.1 (player abilities), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.entity.player;
public class Abilities {
    public boolean invulnerable;
    public boolean flying;
    public boolean mayfly;
    public boolean instabuild;
    public boolean mayBuild = true;
}
