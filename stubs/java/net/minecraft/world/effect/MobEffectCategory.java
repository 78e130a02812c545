// Stand-in for Minecraft 1.21.1 (effect category), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.effect;
public enum MobEffectCategory { BENEFICIAL, HARMFUL }
