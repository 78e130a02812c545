// Stand-in for Minecraft 1.21.1 (hands), written for the welnovik mod's calls; not the real API.
package net.minecraft.world;
public enum InteractionHand { MAIN_HAND, OFF_HAND }
