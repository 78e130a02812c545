package net.welnovik.welnovik.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.welnovik.welnovik.blockentity.SuperFurnaceBlockEntity;
import net.welnovik.welnovik.blockentity.XrayFurnaceBlockEntity;
import net.welnovik.welnovik.init.ModBlockEntities;

/**
 * The base furnace block. Each higher tier extends it and only swaps the block entity and its
 * ticker, so RUNNING and the menu opening are shared by all four.
 */
public class XrayFurnaceBlock extends Block implements EntityBlock {
    /**
     * Set by the block entity's tick while the furnace burns and cooks. Inherited by every tier, so
     * SuperFurnaceBlock.RUNNING and the others name this same property.
     */
    public static final BooleanProperty RUNNING = BooleanProperty.create("running");

    public XrayFurnaceBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(stateDefinition.any().setValue(RUNNING, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(RUNNING);
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new XrayFurnaceBlockEntity(pos, state);
    }

    /**
     * The base tier reuses SuperFurnaceBlockEntity.tick; its block entity carries speed 16.
     */
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        return serverTicker(level, type, ModBlockEntities.XRAY_FURNACE.get(), SuperFurnaceBlockEntity::tick);
    }

    /**
     * Ticks only on the server, and only for the block entity type this block expects.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    protected static <T extends BlockEntity, E extends BlockEntity> BlockEntityTicker<T> serverTicker(
            Level level, BlockEntityType<T> type, BlockEntityType<E> expected, BlockEntityTicker<? super E> ticker) {
        return !level.isClientSide && type == expected ? (BlockEntityTicker<T>) ticker : null;
    }

    /**
     * The furnace's position is written first in the buffer, because ModMenus.FURNACE reads it
     * first to find the block entity on the client.
     */
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (!level.isClientSide && player instanceof ServerPlayer serverPlayer
                && level.getBlockEntity(pos) instanceof MenuProvider provider) {
            serverPlayer.openMenu(provider, buf -> buf.writeBlockPos(pos));
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
