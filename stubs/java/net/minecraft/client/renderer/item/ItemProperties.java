// Stand-in for Minecraft 1.21.1 (ItemProperties), written for the welnovik mod's calls; not the real API.
package net.minecraft.client.renderer.item;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
public class ItemProperties {
    private static final Map<Item, Map<ResourceLocation, ItemPropertyFunction>> PROPERTIES = new HashMap<>();
    public static ClampedItemPropertyFunction register(Item item, ResourceLocation name, ClampedItemPropertyFunction function) {
        PROPERTIES.computeIfAbsent(item, i -> new HashMap<>()).put(name, function);
        return function;
    }
    public static ItemPropertyFunction getProperty(ItemStack stack, ResourceLocation name) { return getProperty(stack.getItem(), name); }
    public static ItemPropertyFunction getProperty(Item item, ResourceLocation name) {
        return PROPERTIES.getOrDefault(item, Collections.emptyMap()).get(name);
    }
    public static Map<ResourceLocation, ItemPropertyFunction> getProperties(Item item) {
        return Collections.unmodifiableMap(PROPERTIES.getOrDefault(item, Collections.emptyMap()));
    }
}
