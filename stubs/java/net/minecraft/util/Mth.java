// Stand-in for Minecraft 1.21.1 (math helpers), written for the welnovik mod's calls; not the real API.
package net.minecraft.util;
public final class Mth {
    public static final float DEG_TO_RAD = (float) (Math.PI / 180.0);
    public static final float RAD_TO_DEG = (float) (180.0 / Math.PI);
    private Mth() {}
    public static float sin(float a) { return (float) Math.sin(a); }
    public static float cos(float a) { return (float) Math.cos(a); }
    public static int floor(double v) { return (int) Math.floor(v); }
    public static int ceil(double v) { return (int) Math.ceil(v); }
    public static double clamp(double v, double lo, double hi) { return Math.min(Math.max(v, lo), hi); }
}
