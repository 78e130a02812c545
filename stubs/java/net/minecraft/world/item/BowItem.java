// Stand-in for Minecraft 1.21.1 (bow), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.sounds.*;
import net.minecraft.stats.Stats;
import net.minecraft.util.Unit;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.EventHooks;
public class BowItem extends ProjectileWeaponItem {
    public BowItem(Properties properties) { super(properties); }
    @Override public void releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (!(entity instanceof Player player)) return;
        ItemStack ammo = player.getProjectile(stack);
        if (ammo.isEmpty()) return;
        int charge = EventHooks.onArrowLoose(stack, level, player, getUseDuration(stack, entity) - timeLeft, true);
        float f = charge / 20.0F;
        float power = Math.min((f * f + f * 2.0F) / 3.0F, 1.0F);
        if (charge < 0 || power < 0.1F) return;
        List<ItemStack> shots = draw(stack, ammo, player);
        for (int i = 0; i < shots.size() && !level.isClientSide && !stack.isEmpty(); i++) {
            float angle = shots.size() > 1 ? -10.0F + i * 20.0F / (shots.size() - 1) : 0.0F;
            Projectile projectile = createProjectile(level, player, stack, shots.get(i), power == 1.0F);
            projectile.shootFromRotation(player, player.getXRot(), player.getYRot() + angle, 0.0F, power * 3.0F, 1.0F);
            level.addFreshEntity(projectile);
            stack.hurtAndBreak(1, player, LivingEntity.getSlotForHand(player.getUsedItemHand()));
        }
        // Pitch is fixed at 1.0 here; Minecraft varies it randomly and raises it with draw power.
        level.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.ARROW_SHOOT, SoundSource.PLAYERS, 1.0F, 1.0F);
        player.awardStat(Stats.ITEM_USED.get(this));
    }
    private static List<ItemStack> draw(ItemStack weapon, ItemStack ammo, Player shooter) {
        int count = EnchantmentHelper.getItemEnchantmentLevel(Enchantments.MULTISHOT, weapon) > 0 ? 3 : 1;
        List<ItemStack> out = new ArrayList<>();
        ItemStack copy = ammo.copy();
        for (int i = 0; i < count; i++) {
            ItemStack from = i == 0 ? ammo : copy;
            if (i > 0 || shooter.isCreative() || from.getItem() instanceof ArrowItem a && a.isInfinite(from, weapon, shooter)) {
                ItemStack one = from.copyWithCount(1);
                one.set(DataComponents.INTANGIBLE_PROJECTILE, Unit.INSTANCE);
                out.add(one);
            } else {
                out.add(from.split(1));
                if (from.isEmpty()) shooter.getInventory().removeItem(from);
            }
        }
        return out;
    }
    @Override public int getUseDuration(ItemStack stack, LivingEntity entity) { return 72000; }
    @Override public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Fails without ammo even for creative players, unlike Minecraft, which lets players with
        // infinite materials draw anyway.
        if (player.getProjectile(stack).isEmpty()) return InteractionResultHolder.fail(stack);
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(stack);
    }
}
