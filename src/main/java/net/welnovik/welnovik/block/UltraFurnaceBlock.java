/*
 * Highest furnace tier block, inheriting RUNNING, default state and menu opening from
 * XrayFurnaceBlock and changing only the block entity it places and the tick it runs.
 */
package net.welnovik.welnovik.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.welnovik.welnovik.blockentity.UltraFurnaceBlockEntity;
import net.welnovik.welnovik.init.ModBlockEntities;

/**
 * Furnace tier at 128 progress per burning tick, with its own block entity.
 */
public class UltraFurnaceBlock extends XrayFurnaceBlock {
    public UltraFurnaceBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Created on placement; getTicker compares against ULTRA_FURNACE, so the entity must carry
        // that type to be ticked.
        return new UltraFurnaceBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // serverTicker returns null on the client or for a different type, so
        // UltraFurnaceBlockEntity.tick runs only on the server for this entity.
        return serverTicker(level, type, ModBlockEntities.ULTRA_FURNACE.get(), UltraFurnaceBlockEntity::tick);
    }
}
