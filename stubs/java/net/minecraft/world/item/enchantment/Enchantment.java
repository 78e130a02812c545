// Stand-in for Minecraft 1.21.1 (data-driven enchantment), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item.enchantment;
import com.google.gson.JsonObject;
public class Enchantment {
    public static Enchantment fromJson(JsonObject json) { return new Enchantment(); }
}
