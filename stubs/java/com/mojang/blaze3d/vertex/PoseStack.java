// Stand-in for Minecraft 1.21.1 (PoseStack), written for the welnovik mod's calls; not the real API.
package com.mojang.blaze3d.vertex;
import java.util.*;
import org.joml.*;
public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>(List.of(new Pose(new Matrix4f())));
    public void pushPose() { poses.push(new Pose(new Matrix4f(last().pose))); }
    public void popPose() { poses.pop(); }
    public void translate(double x, double y, double z) { last().pose.translate((float) x, (float) y, (float) z); }
    public void scale(float x, float y, float z) { last().pose.scale(x, y, z); }
    public void mulPose(Quaternionf q) { last().pose.rotate(q); }
    public Pose last() { return poses.peek(); }
    public int depth() { return poses.size(); }
    /**
     * Holds only the pose matrix; Minecraft's Pose also keeps a normal matrix.
     */
    public record Pose(Matrix4f pose) {}
}
