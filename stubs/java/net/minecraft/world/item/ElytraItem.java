// Stand-in for Minecraft 1.21.1 (elytra), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item;
import net.minecraft.world.entity.EquipmentSlot;
public class ElytraItem extends Item {
    public ElytraItem(Properties properties) { super(properties); }
    public EquipmentSlot getEquipmentSlot() { return EquipmentSlot.CHEST; }
}
