// Stand-in for Minecraft 1.21.1 (vanilla enchantment keys), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item.enchantment;
import java.util.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
/**
 * Declares only eight of Minecraft's enchantment keys, so no other key can be named here.
 */
public class Enchantments {
    private static final List<ResourceKey<Enchantment>> KEYS = new ArrayList<>();
    public static final ResourceKey<Enchantment> SHARPNESS = key("sharpness");
    public static final ResourceKey<Enchantment> FIRE_ASPECT = key("fire_aspect");
    public static final ResourceKey<Enchantment> SILK_TOUCH = key("silk_touch");
    public static final ResourceKey<Enchantment> FORTUNE = key("fortune");
    public static final ResourceKey<Enchantment> POWER = key("power");
    public static final ResourceKey<Enchantment> FLAME = key("flame");
    public static final ResourceKey<Enchantment> INFINITY = key("infinity");
    public static final ResourceKey<Enchantment> MULTISHOT = key("multishot");
    public static final List<ResourceKey<Enchantment>> ALL = List.copyOf(KEYS);
    private static ResourceKey<Enchantment> key(String name) {
        ResourceKey<Enchantment> k = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace(name));
        KEYS.add(k);
        return k;
    }
    public static Enchantment standIn(ResourceKey<Enchantment> key) { return new Enchantment(); }
}
