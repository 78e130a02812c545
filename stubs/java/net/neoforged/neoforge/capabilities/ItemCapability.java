// Stand-in for NeoForge 21.1 (item capability + its provider lookup), written for the welnovik mod's calls; not the real API.
package net.neoforged.neoforge.capabilities;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
public final class ItemCapability<T, C> {
    final Map<Item, ICapabilityProvider<ItemStack, C, T>> providers = new HashMap<>();
    public static <T> ItemCapability<T, Void> createVoid(ResourceLocation name, Class<T> typeClass) { return new ItemCapability<>(); }
    public T getCapability(ItemStack stack, C context) {
        ICapabilityProvider<ItemStack, C, T> p = stack.isEmpty() ? null : providers.get(stack.getItem());
        return p == null ? null : p.getCapability(stack, context);
    }
}
