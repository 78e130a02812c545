// Stand-in for Minecraft 1.21.1 (GuiGraphics: records draw calls), written for the welnovik mod's calls; not the real API.
package net.minecraft.client.gui;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
public class GuiGraphics {
    public record Blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {}
    public record Text(String text, int x, int y, int color) {}
    public final List<Blit> blits = new ArrayList<>();
    public final List<Text> strings = new ArrayList<>();
    public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        blits.add(new Blit(texture, x, y, u, v, width, height));
    }
    public int drawString(Font font, String text, int x, int y, int color) {
        strings.add(new Text(text, x, y, color));
        return x + font.width(text);
    }
}
