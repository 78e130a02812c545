/*
 * Defaults for blocks where every state counts as correct for drops and any item mines at 8.
 */
package net.welnovik.welnovik.block;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public interface IFastDropBlock {
    default boolean isCorrectToolForDrops(BlockState pState) {
        return true;
    }

    default float getDestroySpeed(ItemStack item, BlockState state) {
        return 8.0F;
    }
}
