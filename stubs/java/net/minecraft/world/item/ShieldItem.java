// Stand-in for Minecraft 1.21.1 (shield), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.*;
/**
 * Unlike Minecraft's shield, this registers no dispenser behaviour and sets neither the block
 * animation nor planks repair.
 */
public class ShieldItem extends Item {
    public ShieldItem(Properties properties) { super(properties); }
    @Override public int getUseDuration(ItemStack stack, LivingEntity entity) { return 72000; }
    @Override public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(player.getItemInHand(hand));
    }
    @Override public boolean canPerformAction(ItemStack stack, ItemAbility ability) { return ItemAbilities.DEFAULT_SHIELD_ACTIONS.contains(ability); }
}
