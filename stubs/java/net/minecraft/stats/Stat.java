// Stand-in for Minecraft 1.21.1 (statistic), written for the welnovik mod's calls; not the real API.
package net.minecraft.stats;
public class Stat<T> {
}
