// Stand-in for Minecraft 1.21.1 (equipable items), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item;
import net.minecraft.world.entity.EquipmentSlot;
public interface Equipable {
    EquipmentSlot getEquipmentSlot();
    static Equipable get(ItemStack stack) {
        return stack.getItem() instanceof Equipable e ? e : null;
    }
}
