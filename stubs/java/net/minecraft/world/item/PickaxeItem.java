// Stand-in for Minecraft 1.21.1 (pickaxe), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item;
import net.minecraft.tags.BlockTags;
import net.neoforged.neoforge.common.*;
public class PickaxeItem extends DiggerItem {
    public PickaxeItem(Tier tier, Properties properties) { super(tier, BlockTags.MINEABLE_WITH_PICKAXE, properties); }
    @Override public boolean canPerformAction(ItemStack stack, ItemAbility ability) { return ItemAbilities.DEFAULT_PICKAXE_ACTIONS.contains(ability); }
}
