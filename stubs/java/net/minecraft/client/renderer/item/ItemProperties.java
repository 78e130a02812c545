// Stand-in for Minecraft 1.21.1 (ItemProperties), written for the welnovik mod's calls; not the real API.
package net.minecraft.client.renderer.item;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
public class ItemProperties {
    private static final Map<Item, Map<ResourceLocation, ClampedItemPropertyFunction>> PROPERTIES = new HashMap<>();
    public static ClampedItemPropertyFunction register(Item item, ResourceLocation name, ClampedItemPropertyFunction function) {
        getProperties(item).put(name, function);
        return function;
    }
    /**
     * Only per-item properties are searched here, whereas Minecraft checks damage and generic
     * properties first.
     */
    public static ClampedItemPropertyFunction getProperty(ItemStack stack, ResourceLocation name) { return getProperties(stack.getItem()).get(name); }
    public static Map<ResourceLocation, ClampedItemPropertyFunction> getProperties(Item item) {
        return PROPERTIES.computeIfAbsent(item, i -> new HashMap<>());
    }
}
