// Stand-in for NeoForge 21.1 (capability registration event), written for the welnovik mod's calls; not the real API.
package net.neoforged.neoforge.capabilities;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
public class RegisterCapabilitiesEvent extends Event implements IModBusEvent {
    private int count;
    public <T, C> void registerItem(ItemCapability<T, C> capability, ICapabilityProvider<ItemStack, C, T> provider, ItemLike... items) {
        for (ItemLike item : items) capability.providers.put(item.asItem(), provider);
        count += items.length;
    }
    public int registeredCount() { return count; }
}
