// Stand-in for Minecraft 1.21.1 (RenderType), written for the welnovik mod's calls; not the real API.
package net.minecraft.client.renderer;
public final class RenderType {
    private static final RenderType SOLID = new RenderType("solid");
    private static final RenderType CUTOUT = new RenderType("cutout");
    private static final RenderType CUTOUT_MIPPED = new RenderType("cutout_mipped");
    private static final RenderType TRANSLUCENT = new RenderType("translucent");
    private final String name;
    private RenderType(String name) { this.name = name; }
    public static RenderType solid() { return SOLID; }
    public static RenderType cutout() { return CUTOUT; }
    public static RenderType translucent() { return TRANSLUCENT; }
    public String name() { return name; }
    @Override public String toString() { return "RenderType[" + name + "]"; }
}
