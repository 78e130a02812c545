// Stand-in for Minecraft 1.21.1 (unit value), written for the welnovik mod's calls; not the real API.
package net.minecraft.util;
public enum Unit { INSTANCE }
