// Stand-in for Minecraft 1.21.1 (Font), written for the welnovik mod's calls; not the real API.
package net.minecraft.client.gui;
public class Font {
    public int width(String text) { return text.length() * 6; }
}
