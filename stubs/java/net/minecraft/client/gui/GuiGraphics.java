// Stand-in for Minecraft 1.21.1 (GuiGraphics: records draw calls), written for the welnovik mod's calls; not the real API.
package net.minecraft.client.gui;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
public class GuiGraphics {
    public record Blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {}
    public record Text(String text, int x, int y, int color) {}
    public record Fill(int x1, int y1, int x2, int y2, int color) {}
    public record ItemDraw(ItemStack stack, int x, int y) {}
    public final List<Blit> blits = new ArrayList<>();
    public final List<Text> strings = new ArrayList<>();
    public final List<Fill> fills = new ArrayList<>();
    public final List<ItemDraw> items = new ArrayList<>();
    public final List<ItemStack> tooltips = new ArrayList<>();
    private final int width;
    private final int height;
    public GuiGraphics() { this(427, 240); }
    public GuiGraphics(int width, int height) { this.width = width; this.height = height; }
    public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        blits.add(new Blit(texture, x, y, u, v, width, height));
    }
    public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
        blits.add(new Blit(texture, x, y, (int) u, (int) v, width, height));
    }
    public int drawString(Font font, String text, int x, int y, int color) { return drawString(font, text, x, y, color, true); }
    public int drawString(Font font, String text, int x, int y, int color, boolean shadow) {
        strings.add(new Text(text, x, y, color));
        return x + font.width(text);
    }
    public int drawString(Font font, Component text, int x, int y, int color, boolean shadow) {
        return drawString(font, text.getString(), x, y, color, shadow);
    }
    public void fill(int x1, int y1, int x2, int y2, int color) { fills.add(new Fill(x1, y1, x2, y2, color)); }
    public void fillGradient(int x1, int y1, int x2, int y2, int from, int to) { fills.add(new Fill(x1, y1, x2, y2, from)); }
    public void renderItem(ItemStack stack, int x, int y) { if (!stack.isEmpty()) items.add(new ItemDraw(stack, x, y)); }
    public void renderTooltip(Font font, ItemStack stack, int x, int y) { tooltips.add(stack); }
}
