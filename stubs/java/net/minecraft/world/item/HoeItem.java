// Stand-in for Minecraft 1.21.1 (hoe), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.*;
public class HoeItem extends DiggerItem {
    public HoeItem(Tier tier, Properties properties) { super(tier, BlockTags.MINEABLE_WITH_HOE, properties); }
    @Override public InteractionResult useOn(UseOnContext ctx) {
        BlockState state = ctx.getLevel().getBlockState(ctx.getClickedPos());
        // Only grass, dirt and path till here; Minecraft also tills coarse and rooted dirt into
        // dirt.
        boolean tillable = state.is(Blocks.GRASS_BLOCK) || state.is(Blocks.DIRT) || state.is(Blocks.DIRT_PATH);
        return ShovelItem.till(ctx, "till", tillable, Blocks.FARMLAND.defaultBlockState());
    }
    @Override public boolean canPerformAction(ItemStack stack, ItemAbility ability) { return ItemAbilities.DEFAULT_HOE_ACTIONS.contains(ability); }
}
