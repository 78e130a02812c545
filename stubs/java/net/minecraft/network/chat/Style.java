// Stand-in for Minecraft 1.21.1 (text style), written for the welnovik mod's calls; not the real API.
package net.minecraft.network.chat;
import net.minecraft.ChatFormatting;
public record Style(TextColor color, boolean bold, boolean italic) {
    public static final Style EMPTY = new Style(null, false, false);
    public TextColor getColor() { return color; }
    public Style withColor(TextColor c) { return new Style(c, bold, italic); }
    public Style withColor(int rgb) { return withColor(TextColor.fromRgb(rgb)); }
    public Style withColor(ChatFormatting f) { return withColor(f.getColor() == null ? null : TextColor.fromRgb(f.getColor())); }
    public Style applyFormat(ChatFormatting f) {
        return switch (f) {
            case BOLD -> new Style(color, true, italic);
            case ITALIC -> new Style(color, bold, true);
            case RESET -> EMPTY;
            default -> withColor(f);
        };
    }
}
