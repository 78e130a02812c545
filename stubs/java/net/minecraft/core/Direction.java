// Stand-in for Minecraft 1.21.1 (block faces), written for the welnovik mod's calls; not the real API.
package net.minecraft.core;
import java.util.Locale;
public enum Direction {
    DOWN(0, -1, 0, Axis.Y), UP(0, 1, 0, Axis.Y), NORTH(0, 0, -1, Axis.Z),
    SOUTH(0, 0, 1, Axis.Z), WEST(-1, 0, 0, Axis.X), EAST(1, 0, 0, Axis.X);
    private final int stepX, stepY, stepZ;
    private final Axis axis;
    Direction(int x, int y, int z, Axis axis) {
        this.stepX = x; this.stepY = y; this.stepZ = z; this.axis = axis;
    }
    public int getStepX() { return stepX; }
    public int getStepY() { return stepY; }
    public int getStepZ() { return stepZ; }
    public Axis getAxis() { return axis; }
    public String getName() { return name().toLowerCase(Locale.ROOT); }
    public enum Axis {
        X, Y, Z;
        public boolean isHorizontal() { return this != Y; }
    }
}
