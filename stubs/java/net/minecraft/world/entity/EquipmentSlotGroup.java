// Stand-in for Minecraft 1.21.1 (equipment slot group), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.entity;
import java.util.function.Predicate;
public enum EquipmentSlotGroup {
    ANY(s -> true), MAINHAND(s -> s == EquipmentSlot.MAINHAND), OFFHAND(s -> s == EquipmentSlot.OFFHAND),
    HAND(s -> s.getType() == EquipmentSlot.Type.HAND), FEET(s -> s == EquipmentSlot.FEET), LEGS(s -> s == EquipmentSlot.LEGS),
    CHEST(s -> s == EquipmentSlot.CHEST), HEAD(s -> s == EquipmentSlot.HEAD), ARMOR(EquipmentSlot::isArmor), BODY(s -> s == EquipmentSlot.BODY);
    private final Predicate<EquipmentSlot> predicate;
    EquipmentSlotGroup(Predicate<EquipmentSlot> predicate) { this.predicate = predicate; }
    public boolean test(EquipmentSlot slot) { return predicate.test(slot); }
}
