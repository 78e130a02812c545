// Stand-in for Minecraft 1.21.1 (KeyMapping), written for the welnovik mod's calls; not the real API.
package net.minecraft.client;
import com.mojang.blaze3d.platform.InputConstants;
public class KeyMapping {
    private final String name;
    private final String category;
    private final InputConstants.Key key;
    private boolean down;
    /**
     * Registers nothing, unlike Minecraft's constructor; set only reaches mappings listed in
     * options.keyMappings.
     */
    public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
        this.name = name;
        this.category = category;
        this.key = new InputConstants.Key(type, keyCode);
    }
    public String getName() { return name; }
    public String getCategory() { return category; }
    public InputConstants.Key getKey() { return key; }
    public boolean isDown() { return down; }
    public static void set(InputConstants.Key key, boolean down) {
        for (KeyMapping m : Minecraft.getInstance().options.keyMappings) if (m.key.equals(key)) m.down = down;
    }
}
