// Stand-in for Minecraft 1.21.1 (data-driven enchantment), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item.enchantment;
import com.google.gson.*;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
public class Enchantment {
    private final int maxLevel;
    private final Component description;
    public Enchantment(int maxLevel) { this(maxLevel, Component.empty()); }
    public Enchantment(int maxLevel, Component description) {
        this.maxLevel = maxLevel;
        this.description = description;
    }
    public static Enchantment fromJson(JsonObject json) {
        int max = json.has("max_level") ? json.get("max_level").getAsInt() : 1;
        Component desc = Component.empty();
        if (json.has("description")) {
            JsonElement d = json.get("description");
            if (d.isJsonPrimitive()) desc = Component.literal(d.getAsString());
            else if (d.isJsonObject() && d.getAsJsonObject().has("translate")) desc = Component.translatable(d.getAsJsonObject().get("translate").getAsString());
            else if (d.isJsonObject() && d.getAsJsonObject().has("text")) desc = Component.literal(d.getAsJsonObject().get("text").getAsString());
        }
        return new Enchantment(max, desc);
    }
    public Component description() { return description; }
}
