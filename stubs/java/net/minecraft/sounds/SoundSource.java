// Stand-in for Minecraft 1.21.1 (sound categories), written for the welnovik mod's calls; not the real API.
package net.minecraft.sounds;
public enum SoundSource { NEUTRAL, PLAYERS }
