// Stand-in for Minecraft 1.21.1 (Axis), written for the welnovik mod's calls; not the real API.
package com.mojang.math;
import org.joml.Quaternionf;
@FunctionalInterface
public interface Axis {
    Axis XN = r -> new Quaternionf().rotationX(-r);
    Axis XP = r -> new Quaternionf().rotationX(r);
    Axis YN = r -> new Quaternionf().rotationY(-r);
    Axis ZN = r -> new Quaternionf().rotationZ(-r);
    Quaternionf rotation(float radians);
    default Quaternionf rotationDegrees(float degrees) { return rotation((float) Math.toRadians(degrees)); }
}
