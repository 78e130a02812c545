// Stand-in for Minecraft 1.21.1 (text style), written for the welnovik mod's calls; not the real API.
package net.minecraft.network.chat;
public record Style(TextColor color) {
    public TextColor getColor() { return color; }
    public static final Style EMPTY = new Style(null);
    public Style withColor(int rgb) { return new Style(TextColor.fromRgb(rgb)); }
}
