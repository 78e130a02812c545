// Stand-in for Minecraft 1.21.1 (axe), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.*;
public class AxeItem extends DiggerItem {
    public AxeItem(Tier tier, Properties properties) { super(tier, BlockTags.MINEABLE_WITH_AXE, properties); }
    @Override public InteractionResult useOn(UseOnContext ctx) {
        // Strips only oak logs; Minecraft also strips other wood, scrapes copper and removes wax.
        if (!ctx.getLevel().getBlockState(ctx.getClickedPos()).is(Blocks.OAK_LOG)) return InteractionResult.PASS;
        return ShovelItem.convert(ctx, "axe_strip", Blocks.STRIPPED_OAK_LOG.defaultBlockState());
    }
    @Override public boolean canPerformAction(ItemStack stack, ItemAbility ability) { return ItemAbilities.DEFAULT_AXE_ACTIONS.contains(ability); }
}
