// Stand-in for Minecraft 1.21.1 (tooltip flag), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item;
public interface TooltipFlag {
    TooltipFlag NORMAL = new TooltipFlag() {};
}
