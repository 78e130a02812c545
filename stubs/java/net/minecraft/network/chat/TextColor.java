// Stand-in for Minecraft 1.21.1 (text colour), written for the welnovik mod's calls; not the real API.
package net.minecraft.network.chat;
public record TextColor(int value) {
    public int getValue() { return value; }
    public static TextColor fromRgb(int rgb) { return new TextColor(rgb & 0xFFFFFF); }
}
