// Stand-in for Minecraft 1.21.1 (block sound set), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.level.block;
public enum SoundType { STONE, GLASS, METAL, DEEPSLATE }
