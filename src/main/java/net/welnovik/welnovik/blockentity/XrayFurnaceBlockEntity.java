package net.welnovik.welnovik.blockentity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.state.BlockState;
import net.welnovik.welnovik.init.ModBlockEntities;

/**
 * The base furnace tier: SuperFurnaceBlockEntity at 16 progress per burning tick, so an item needs
 * 200 / 16 = 12.5 ticks. XrayFurnaceBlock ticks it with SuperFurnaceBlockEntity.tick.
 */
public class XrayFurnaceBlockEntity extends SuperFurnaceBlockEntity {
    private static final int SPEED_MULTIPLIER = 16; // Progress added per burning tick

    public XrayFurnaceBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.XRAY_FURNACE.get(), pos, state, SPEED_MULTIPLIER);
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("container.welnovik.xray_furnace");
    }
}
