// Stand-in for Minecraft 1.21.1 (equipment slot), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.entity;
public enum EquipmentSlot { MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD, BODY }
