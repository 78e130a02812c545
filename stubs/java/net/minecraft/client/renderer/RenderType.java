// Stand-in for Minecraft 1.21.1 (RenderType), written for the welnovik mod's calls; not the real API.
package net.minecraft.client.renderer;
public enum RenderType {
    SOLID, TRANSLUCENT;
    public static RenderType solid() { return SOLID; }
    public static RenderType translucent() { return TRANSLUCENT; }
}
