// Stand-in for Minecraft 1.21.1 (equipment slot group), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.entity;
public enum EquipmentSlotGroup {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD, BODY;
    public boolean test(EquipmentSlot slot) { return slot.name().equals(name()); }
}
