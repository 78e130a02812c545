// Stand-in for Minecraft 1.21.1 (container), written for the welnovik mod's calls; not the real API.
package net.minecraft.world;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;
public interface Container {
    int getContainerSize();
    boolean isEmpty();
    ItemStack getItem(int slot);
    ItemStack removeItem(int slot, int amount);
    ItemStack removeItemNoUpdate(int slot);
    void setItem(int slot, ItemStack stack);
    void setChanged();
    boolean stillValid(Player player);
    void clearContent();
    default int getMaxStackSize() { return 64; }
    default void startOpen(Player player) {}
    default void stopOpen(Player player) {}
    static boolean stillValidBlockEntity(BlockEntity be, Player player) {
        BlockPos pos = be.getBlockPos();
        if (be.getLevel() == null || be.getLevel().getBlockEntity(pos) != be) return false;
        // This uses a fixed 8.5-block radius from the feet to the block centre, while Minecraft
        // 1.21.1 derives reach from the player's block interaction range attribute.
        return player.position().distanceToSqr(new Vec3(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5)) <= 8.5 * 8.5;
    }
}
