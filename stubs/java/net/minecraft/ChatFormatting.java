// Stand-in for Minecraft 1.21.1 (chat formatting codes), written for the welnovik mod's calls; not the real API.
package net.minecraft;
public enum ChatFormatting {
    GRAY(0xAAAAAA), AQUA(0x55FFFF), LIGHT_PURPLE(0xFF55FF), YELLOW(0xFFFF55), WHITE(0xFFFFFF);
    private final int color;
    ChatFormatting(int color) { this.color = color; }
    public Integer getColor() { return color; }
}
