/*
 * A plain block that takes both of IFastDropBlock's defaults by naming them explicitly: every
 * state counts as correct for drops, and any held item mines it at speed 8.
 */
package net.welnovik.welnovik.block;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class FastDropBlock extends Block implements IFastDropBlock {
    public FastDropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public boolean isCorrectToolForDrops(BlockState state) { return IFastDropBlock.super.isCorrectToolForDrops(state); }

    @Override
    public float getDestroySpeed(ItemStack item, BlockState state) {
        return IFastDropBlock.super.getDestroySpeed(item, state);
    }
}
