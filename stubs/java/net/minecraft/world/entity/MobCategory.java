// Stand-in for Minecraft 1.21.1 (mob category), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.entity;
public enum MobCategory { MONSTER, CREATURE, MISC }
