// Stand-in for Minecraft 1.21.1 (server-side block breaking), written for the welnovik mod's calls; not the real API.
package net.minecraft.server.level;
import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
public class ServerPlayerGameMode {
    protected final ServerPlayer player;
    public ServerPlayerGameMode(ServerPlayer player) { this.player = player; }
    public boolean destroyBlock(BlockPos pos) {
        Level level = player.level();
        BlockState state = level.getBlockState(pos);
        if (state.isAir()) return false;
        ItemStack tool = player.getMainHandItem();
        if (!tool.isEmpty() && !tool.getItem().canAttackBlock(state, level, pos, player)) return false;
        BlockEntity be = level.getBlockEntity(pos);
        Block block = state.getBlock();
        block.playerWillDestroy(level, pos, state, player);
        boolean removed = level.removeBlock(pos, false);
        if (player.isCreative()) return removed;
        ItemStack used = tool.copy();
        boolean canHarvest = !state.requiresCorrectToolForDrops() || (!tool.isEmpty() && tool.getItem().isCorrectToolForDrops(tool, state));
        if (!tool.isEmpty()) tool.getItem().mineBlock(tool, level, state, pos, player);
        if (removed && canHarvest) block.playerDestroy(level, player, pos, state, be, used);
        return removed;
    }
    /**
     * Minecraft returns PASS for spectators and for items on cooldown before using the stack; this
     * stub checks neither.
     */
    public InteractionResult useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
        if (stack.isEmpty()) return InteractionResult.PASS;
        InteractionResultHolder<ItemStack> r = stack.use(level, player, hand);
        ItemStack result = r.getObject();
        if (result != stack || result.isEmpty()) player.setItemInHand(hand, result.isEmpty() ? ItemStack.EMPTY : result);
        return r.getResult();
    }
    public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
        boolean bypass = player.isShiftKeyDown() && (!player.getMainHandItem().isEmpty() || !player.getOffhandItem().isEmpty());
        // Only the block's no-item use is tried here; Minecraft 1.21.1 first offers the held stack
        // to the block state's item interaction and falls back to the no-item use only when that
        // passes.
        if (!bypass && hand == InteractionHand.MAIN_HAND) {
            InteractionResult r = level.getBlockState(hit.getBlockPos()).useWithoutItem(level, player, hit);
            if (r.consumesAction()) return r;
        }
        if (stack.isEmpty()) return InteractionResult.PASS;
        return stack.useOn(new UseOnContext(player, hand, hit));
    }
}
