// Stand-in for Minecraft 1.21.1 (block hit), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.phys;
import net.minecraft.core.*;
public class BlockHitResult extends HitResult {
    private final Direction direction;
    private final BlockPos blockPos;
    public BlockHitResult(Vec3 location, Direction direction, BlockPos pos, boolean inside) {
        super(location); this.direction = direction; this.blockPos = pos;
    }
    public BlockPos getBlockPos() { return blockPos; }
    public Direction getDirection() { return direction; }
    @Override public Type getType() { return Type.BLOCK; }
}
