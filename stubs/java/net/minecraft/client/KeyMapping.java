// Stand-in for Minecraft 1.21.1 (KeyMapping), written for the welnovik mod's calls; not the real API.
package net.minecraft.client;
import com.mojang.blaze3d.platform.InputConstants;
public class KeyMapping {
    private final String name;
    private final String category;
    private final InputConstants.Key defaultKey;
    private InputConstants.Key key;
    private boolean down;
    private int clickCount;
    public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
        this.name = name;
        this.category = category;
        this.defaultKey = type.getOrCreate(keyCode);
        this.key = defaultKey;
    }
    public String getName() { return name; }
    public String getCategory() { return category; }
    public InputConstants.Key getKey() { return key; }
    public boolean isDown() { return down; }
    public void setDown(boolean down) {
        if (down && !this.down) clickCount++;
        this.down = down;
    }
    public static void set(InputConstants.Key key, boolean down) {
        for (KeyMapping m : Minecraft.getInstance().options.keyMappings) if (m.key.equals(key)) m.setDown(down);
    }
}
