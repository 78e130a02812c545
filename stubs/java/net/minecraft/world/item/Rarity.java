// Stand-in for Minecraft 1.21.1 (item rarity), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item;
public enum Rarity {
    COMMON, EPIC;
}
