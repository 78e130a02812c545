// Stand-in for Minecraft 1.21.1 (shovel), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.*;
/**
 * Unlike Minecraft, only grass and dirt become paths here: podzol, mycelium and coarse or rooted
 * dirt stay put, lit campfires are not put out, and no sound plays.
 */
public class ShovelItem extends DiggerItem {
    public ShovelItem(Tier tier, Properties properties) { super(tier, BlockTags.MINEABLE_WITH_SHOVEL, properties); }
    @Override public InteractionResult useOn(UseOnContext ctx) {
        BlockState state = ctx.getLevel().getBlockState(ctx.getClickedPos());
        return till(ctx, "shovel_flatten", state.is(Blocks.GRASS_BLOCK) || state.is(Blocks.DIRT), Blocks.DIRT_PATH.defaultBlockState());
    }
    static InteractionResult till(UseOnContext ctx, String ability, boolean ok, BlockState to) {
        if (!ok || ctx.getClickedFace() == Direction.DOWN || !ctx.getLevel().getBlockState(ctx.getClickedPos().above()).isAir()) return InteractionResult.PASS;
        return convert(ctx, ability, to);
    }
    /** As NeoForge's getToolModifiedState, refuses an ability that the held stack does not offer. */
    static InteractionResult convert(UseOnContext ctx, String ability, BlockState to) {
        if (!ctx.getItemInHand().getItem().canPerformAction(ctx.getItemInHand(), new ItemAbility(ability))) return InteractionResult.PASS;
        Level level = ctx.getLevel();
        if (!level.isClientSide) {
            level.setBlock(ctx.getClickedPos(), to, 11);
            ctx.getItemInHand().hurtAndBreak(1, ctx.getPlayer(), LivingEntity.getSlotForHand(ctx.getHand()));
        }
        return InteractionResult.SUCCESS;
    }
    @Override public boolean canPerformAction(ItemStack stack, ItemAbility ability) { return ItemAbilities.DEFAULT_SHOVEL_ACTIONS.contains(ability); }
}
