// Stand-in for Minecraft 1.21.1 (elytra), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
public class ElytraItem extends Item implements Equipable {
    public ElytraItem(Properties properties) { super(properties); }
    public static boolean isFlyEnabled(ItemStack stack) { return stack.getDamageValue() < stack.getMaxDamage() - 1; }
    @Override public boolean canElytraFly(ItemStack stack, LivingEntity entity) { return isFlyEnabled(stack); }
    @Override public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) {
        if (!entity.level().isClientSide) {
            int next = flightTicks + 1;
            if (next % 10 == 0 && next / 10 % 2 == 0) stack.hurtAndBreak(1, entity, EquipmentSlot.CHEST);
        }
        return true;
    }
    @Override public EquipmentSlot getEquipmentSlot() { return EquipmentSlot.CHEST; }
    @Override public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        return ArmorItem.swapWithEquipmentSlot(this, level, player, hand);
    }
}
