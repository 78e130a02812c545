// Stand-in for Minecraft 1.21.1 (vanilla enchantment keys), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item.enchantment;
import java.util.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
public class Enchantments {
    private static final List<ResourceKey<Enchantment>> KEYS = new ArrayList<>();
    private static final Map<ResourceKey<Enchantment>, Integer> MAX_LEVELS = new HashMap<>();
    public static final ResourceKey<Enchantment> PROTECTION = key("protection", 4);
    public static final ResourceKey<Enchantment> UNBREAKING = key("unbreaking", 3);
    public static final ResourceKey<Enchantment> MENDING = key("mending", 1);
    public static final ResourceKey<Enchantment> SHARPNESS = key("sharpness", 5);
    public static final ResourceKey<Enchantment> FIRE_ASPECT = key("fire_aspect", 2);
    public static final ResourceKey<Enchantment> SILK_TOUCH = key("silk_touch", 1);
    public static final ResourceKey<Enchantment> FORTUNE = key("fortune", 3);
    public static final ResourceKey<Enchantment> POWER = key("power", 5);
    public static final ResourceKey<Enchantment> PUNCH = key("punch", 2);
    public static final ResourceKey<Enchantment> FLAME = key("flame", 1);
    public static final ResourceKey<Enchantment> INFINITY = key("infinity", 1);
    public static final ResourceKey<Enchantment> LOYALTY = key("loyalty", 3);
    public static final ResourceKey<Enchantment> MULTISHOT = key("multishot", 1);
    public static final ResourceKey<Enchantment> QUICK_CHARGE = key("quick_charge", 3);
    public static final ResourceKey<Enchantment> DENSITY = key("density", 5);
    public static final ResourceKey<Enchantment> WIND_BURST = key("wind_burst", 3);
    public static final List<ResourceKey<Enchantment>> ALL = List.copyOf(KEYS);
    private static ResourceKey<Enchantment> key(String name, int maxLevel) {
        ResourceKey<Enchantment> k = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace(name));
        KEYS.add(k);
        MAX_LEVELS.put(k, maxLevel);
        return k;
    }
    public static int maxLevel(ResourceKey<Enchantment> key) { return MAX_LEVELS.getOrDefault(key, 1); }
    public static Enchantment standIn(ResourceKey<Enchantment> key) { return new Enchantment(maxLevel(key)); }
}
