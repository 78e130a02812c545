// Stand-in for Minecraft 1.21.1 (synced entity data), written for the welnovik mod's calls; not the real API.
package net.minecraft.network.syncher;
public record EntityDataAccessor<T>(int id) {}
