// Stand-in for Minecraft 1.21.1 (axe), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.common.*;
public class AxeItem extends DiggerItem {
    public static final Map<Block, Block> STRIPPABLES = new HashMap<>();
    public AxeItem(Tier tier, Properties properties) { super(tier, BlockTags.MINEABLE_WITH_AXE, properties); }
    static Map<Block, Block> strippables() {
        if (STRIPPABLES.isEmpty()) STRIPPABLES.put(Blocks.OAK_LOG, Blocks.STRIPPED_OAK_LOG);
        return STRIPPABLES;
    }
    @Override public InteractionResult useOn(UseOnContext ctx) {
        Block to = strippables().get(ctx.getLevel().getBlockState(ctx.getClickedPos()).getBlock());
        return to == null ? InteractionResult.PASS : ShovelItem.convert(ctx, to.defaultBlockState());
    }
    @Override public boolean canPerformAction(ItemStack stack, ItemAbility ability) { return ItemAbilities.DEFAULT_AXE_ACTIONS.contains(ability); }
}
