// Stand-in for NeoForge 21.1 (item capability + its provider lookup), written for the welnovik mod's calls; not the real API.
package net.neoforged.neoforge.capabilities;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
public final class ItemCapability<T, C> {
    private static final Map<ResourceLocation, ItemCapability<?, ?>> ALL = new HashMap<>();
    private final ResourceLocation name;
    private final Class<T> typeClass;
    private final Class<C> contextClass;
    private final Map<Item, ICapabilityProvider<ItemStack, C, T>> providers = new HashMap<>();
    private ItemCapability(ResourceLocation name, Class<T> typeClass, Class<C> contextClass) {
        this.name = name;
        this.typeClass = typeClass;
        this.contextClass = contextClass;
    }
    @SuppressWarnings("unchecked")
    public static synchronized <T, C> ItemCapability<T, C> create(ResourceLocation name, Class<T> typeClass, Class<C> contextClass) {
        return (ItemCapability<T, C>) ALL.computeIfAbsent(name, n -> new ItemCapability<>(n, typeClass, contextClass));
    }
    public static <T> ItemCapability<T, Void> createVoid(ResourceLocation name, Class<T> typeClass) {
        return create(name, typeClass, Void.class);
    }
    public ResourceLocation name() { return name; }
    public Class<T> typeClass() { return typeClass; }
    public Class<C> contextClass() { return contextClass; }
    void register(Item item, ICapabilityProvider<ItemStack, C, T> provider) {
        if (providers.putIfAbsent(item, provider) != null) throw new IllegalArgumentException("Duplicate provider of " + name + " for " + item);
    }
    public T getCapability(ItemStack stack, C context) {
        if (stack == null || stack.isEmpty()) return null;
        ICapabilityProvider<ItemStack, C, T> p = providers.get(stack.getItem());
        return p == null ? null : p.getCapability(stack, context);
    }
}
