// Stand-in for Minecraft 1.21.1 (shears), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.*;
public class ShearsItem extends Item {
    public ShearsItem(Properties properties) { super(properties); }
    protected static boolean isShearTarget(BlockState state) {
        return state.is(BlockTags.LEAVES) || state.is(BlockTags.WOOL) || state.is(Blocks.COBWEB) || state.is(Blocks.VINE)
                || state.is(Blocks.GLOW_LICHEN) || state.is(Blocks.SHORT_GRASS) || state.is(Blocks.FERN) || state.is(Blocks.DEAD_BUSH);
    }
    @Override public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
        boolean target = isShearTarget(state);
        // Wear counts only for shear targets here; Minecraft wears shears on every server-side
        // break except fire.
        if (!level.isClientSide && target) stack.hurtAndBreak(1, entity, EquipmentSlot.MAINHAND);
        return target;
    }
    @Override public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) { return state.is(Blocks.COBWEB); }
    @Override public float getDestroySpeed(ItemStack stack, BlockState state) {
        if (state.is(Blocks.COBWEB) || state.is(BlockTags.LEAVES)) return 15.0F;
        if (state.is(BlockTags.WOOL)) return 5.0F;
        return state.is(Blocks.VINE) || state.is(Blocks.GLOW_LICHEN) ? 2.0F : 1.0F;
    }
    @Override public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        BlockPos pos = target.blockPosition();
        Level level = target.level();
        if (!(target instanceof IShearable shearable) || !shearable.isShearable(player, stack, level, pos)) return InteractionResult.PASS;
        if (!level.isClientSide) {
            for (ItemStack drop : shearable.onSheared(player, stack, level, pos)) shearable.spawnShearedDrop(level, pos, drop);
            stack.hurtAndBreak(1, player, LivingEntity.getSlotForHand(hand));
        }
        // SUCCESS is given on both sides here; NeoForge returns a sided success, which is consume
        // on the server, and also emits a shear game event.
        return InteractionResult.SUCCESS;
    }
    @Override public boolean canPerformAction(ItemStack stack, ItemAbility ability) { return ItemAbilities.DEFAULT_SHEARS_ACTIONS.contains(ability); }
}
