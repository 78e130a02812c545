// Stand-in for NeoForge 21.1 (modifiable item handler), written for the welnovik mod's calls; not the real API.
package net.neoforged.neoforge.items;
import net.minecraft.world.item.ItemStack;
public interface IItemHandlerModifiable extends IItemHandler {
    void setStackInSlot(int slot, ItemStack stack);
}
