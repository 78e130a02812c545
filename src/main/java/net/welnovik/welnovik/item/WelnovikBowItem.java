/*
 * Implements a bow whose draw time, volleys per shot and durability come from constructor values
 * and a Tier, and which does its own firing on release. releaseUsing turns the draw time into
 * power through calculatePower. It reads Infinity, Multishot and Flame from the stack's
 * enchantments by path, takes the needed arrows from the inventory, and hands each shot to
 * shootArrow, which builds, aims and spawns one arrow. The createProjectile override sets base
 * damage from the Power level for arrows built through it, but shootArrow calls the superclass
 * version directly. Only the server side fires; the client returns early.
 */
package net.welnovik.welnovik.item;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.util.Unit;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.EventHooks;

import org.jetbrains.annotations.Nullable;

public class WelnovikBowItem extends BowItem {
    /**
     * Divides the vanilla 20-tick full draw: 2.0 gives 10 ticks, and values below 1 slow the draw.
     */
    private final float speedMultiplier;
    /**
     * Volleys fired per release; each volley is one arrow, or three with Multishot.
     */
    private final int baseArrowCount;

    private final Tier tier;

    /**
     * Durability comes from the tier's use count, and the tier is kept for getEnchantmentValue.
     */
    public WelnovikBowItem(Tier tier, float speedMultiplier, int baseArrowCount) {
        super(new Properties()
                .durability(tier.getUses())
                .rarity(Rarity.EPIC));
        this.tier = tier;
        this.speedMultiplier = speedMultiplier;
        this.baseArrowCount = baseArrowCount;
    }

    @Override
    public int getEnchantmentValue() {
        return tier.getEnchantmentValue();
    }

    /**
     * Full-draw time in ticks, truncated: a multiplier of 1.5 gives 20 / 1.5 = 13.33, so 13.
     */
    public int getMaxDrawDuration() {
        return (int) (20.0F / speedMultiplier);
    }

    /**
     * Maps draw ticks to power with the curve (c² + 2c) / 3, where c = useTime / maxDraw, clamped
     * at 1. With maxDraw 20, 10 ticks gives c 0.5 and power (0.25 + 1) / 3 ≈ 0.42; 20 ticks or
     * more gives 1.
     */
    private float calculatePower(int useTime) {
        int maxDraw = getMaxDrawDuration();
        float charge = (float) useTime / maxDraw;
        charge = (charge * charge + charge * 2.0F) / 3.0F;
        return Math.min(charge, 1.0F);
    }

    /**
     * Same curve as calculatePower but callable without an instance; for any stack that isn't a
     * WelnovikBowItem it falls back to a 20-tick draw.
     */
    public static float getCustomPower(ItemStack bowStack, int useTime) {
        if (bowStack.getItem() instanceof WelnovikBowItem bow) {
            int maxDraw = bow.getMaxDrawDuration();
            float charge = (float) useTime / maxDraw;
            charge = (charge * charge + charge * 2.0F) / 3.0F;
            return Math.min(charge, 1.0F);
        }
        float charge = (float) useTime / 20.0F;
        charge = (charge * charge + charge * 2.0F) / 3.0F;
        return Math.min(charge, 1.0F);
    }

    /**
     * Looks up Power by the key's path alone, so a "power" enchantment from any namespace matches.
     * Base damage becomes 2 + 0.5 per level, so Power III gives 3.5. Projectiles that aren't
     * arrows are returned unchanged.
     */
    @Override
    protected Projectile createProjectile(Level level, LivingEntity shooter, ItemStack weaponStack, ItemStack projectileStack, boolean isCrit) {
        Projectile projectile = super.createProjectile(level, shooter, weaponStack, projectileStack, isCrit);
        if (projectile instanceof AbstractArrow arrow) {
            ItemEnchantments enchantments = weaponStack.get(DataComponents.ENCHANTMENTS);
            int powerLevel = 0;
            if (enchantments != null) {
                for (Object2IntMap.Entry<Holder<Enchantment>> entry : enchantments.entrySet()) {
                    ResourceKey<Enchantment> key = entry.getKey().unwrapKey().orElse(null);
                    if (key != null && key.location().getPath().equals("power")) {
                        powerLevel = entry.getValue();
                        break;
                    }
                }
            }
            double damage = 2.0F + powerLevel * 0.5F;
            arrow.setBaseDamage(damage);
        }
        return projectile;
    }

    @Override
    public void releaseUsing(ItemStack stack, Level level, LivingEntity entityLiving, int timeLeft) {
        if (entityLiving instanceof Player player) {
            // Shots, inventory changes and sounds happen on the server only; the client leaves the
            // work to it.
            if (level.isClientSide) return;

            int useDuration = this.getUseDuration(stack, player);
            int useTime = useDuration - timeLeft;
            // The loose event can change the draw time, and a negative result cancels the shot.
            useTime = EventHooks.onArrowLoose(stack, level, player, useTime, !player.getProjectile(stack).isEmpty());
            if (useTime < 0) return;

            float power = this.calculatePower(useTime);
            // Too short a draw fires nothing and uses no arrows. With a 20-tick draw, 2 ticks
            // gives power 0.07 and is dropped, while 3 ticks gives 0.1075 and fires.
            if (power < 0.1f) return;

            // Copy so shrinking the inventory below does not empty the stack used for the arrows
            ItemStack arrowItem = player.getProjectile(stack).copy();
            // No ammo found, so nothing is fired or consumed.
            if (arrowItem.isEmpty()) return;

            ItemEnchantments enchantments = stack.get(DataComponents.ENCHANTMENTS);
            int infiniteLevel = 0;
            int multishotLevel = 0;
            int flameLevel = 0;

            if (enchantments != null) {
                // Matched on the key path, so the namespace is ignored; levels of other
                // enchantments are not read.
                for (Object2IntMap.Entry<Holder<Enchantment>> entry : enchantments.entrySet()) {
                    ResourceKey<Enchantment> key = entry.getKey().unwrapKey().orElse(null);
                    if (key == null) continue;
                    String path = key.location().getPath();
                    if (path.equals("infinity")) infiniteLevel = entry.getValue();
                    else if (path.equals("multishot")) multishotLevel = entry.getValue();
                    else if (path.equals("flame")) flameLevel = entry.getValue();
                }
            }

            boolean infinite = infiniteLevel > 0;
            boolean multishot = multishotLevel > 0;
            boolean isCreative = player.isCreative();
            int baseCount = this.baseArrowCount;

            // For example, baseArrowCount 4 with Multishot needs 12 arrows.
            int totalArrowsNeeded = baseCount * (multishot ? 3 : 1);

            // Infinity or creative mode skips consumption entirely, for any arrow type.
            if (!infinite && !isCreative) {
                int removed = 0;
                // Walks the inventory slots in order, taking from each matching stack until the
                // need is met. isSameItem compares item type only, so differently tagged stacks of
                // that item also count.
                for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
                    ItemStack invStack = player.getInventory().getItem(i);
                    if (ItemStack.isSameItem(invStack, arrowItem)) {
                        int toRemove = Math.min(totalArrowsNeeded - removed, invStack.getCount());
                        invStack.shrink(toRemove);
                        removed += toRemove;
                        if (removed >= totalArrowsNeeded) break;
                    }
                }

                if (removed < totalArrowsNeeded) {
                    // Integer division. With Multishot, 7 removed arrows fire 2 volleys; fewer
                    // than 3 fire nothing. The arrows short of a whole volley go back.
                    baseCount = removed / (multishot ? 3 : 1);
                    player.getInventory().add(arrowItem.copyWithCount(removed % (multishot ? 3 : 1)));
                    // Too few arrows for one volley: the remainder was already returned, so the
                    // release ends with no durability loss.
                    if (baseCount == 0) return;
                }
            }

            // Full power gives velocity 3, and a crit needs power of about 0.967 or more.
            float velocity = power * 3.0F;
            boolean crit = velocity >= 2.9f;
            boolean hasFlame = flameLevel > 0;

            for (int i = 0; i < baseCount; i++) {
                // Multishot fires the centre arrow and then one to each side, per volley.
                if (multishot) {
                    shootArrow(player, level, stack, arrowItem, velocity, infinite, crit, hasFlame, 0.0f);
                    shootArrow(player, level, stack, arrowItem, velocity, infinite, crit, hasFlame, -0.2f);
                    shootArrow(player, level, stack, arrowItem, velocity, infinite, crit, hasFlame, 0.2f);
                } else {
                    shootArrow(player, level, stack, arrowItem, velocity, infinite, crit, hasFlame, 0.0f);
                }
            }

            // The random part puts the pitch between about 0.71 and 0.83, and half the power is
            // added on top.
            level.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.ARROW_SHOOT, SoundSource.PLAYERS, 1.0F, 1.0F / (level.getRandom().nextFloat() * 0.4F + 1.2F) + power * 0.5F);
            player.awardStat(Stats.ITEM_USED.get(this));
            // Costs one durability per release, whatever the arrow count.
            stack.hurtAndBreak(1, player, LivingEntity.getSlotForHand(player.getUsedItemHand()));
        }
    }

    /**
     * arrowStack is never modified, so the same stack serves every shot of the release.
     */
    private void shootArrow(Player player, Level level, ItemStack bowStack, ItemStack arrowStack, float velocity, boolean infinite, boolean crit, boolean hasFlame, float yawOffset) {
        // Create protected stack
        ItemStack arrowCopy = arrowStack.copy();
        // The marker goes on the copy only, so arrowStack stays unmarked for later shots. Like the
        // pickup rule below, only Infinity or creative marks it; survival arrows can be picked up.
        if (infinite || player.isCreative()) arrowCopy.set(DataComponents.INTANGIBLE_PROJECTILE, Unit.INSTANCE);

        Projectile projectile = super.createProjectile(level, player, bowStack, arrowCopy, crit);
        if (projectile instanceof AbstractArrow arrow) {
            // yawOffset is multiplied by 5, so the Multishot offsets of ±0.2 become ±1 degree;
            // inaccuracy 1.0 adds a slight random spread.
            arrow.shootFromRotation(player, player.getXRot(), player.getYRot() + (yawOffset * 5.0f), 0.0F, velocity, 1.0F);
            arrow.getPersistentData().putBoolean("welnovik_ignore_invuln", true);

            if (infinite || player.isCreative()) {
                arrow.pickup = AbstractArrow.Pickup.CREATIVE_ONLY;
            }

            if (hasFlame) {
                // Burns for 100 ticks, which is five seconds.
                arrow.setRemainingFireTicks(5 * 20);
            }

            // Only AbstractArrow projectiles are added to the level; any other type is built but
            // never spawned.
            level.addFreshEntity(arrow);
        }
    }

    @Override
    public void appendHoverText(ItemStack stack, @Nullable Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        super.appendHoverText(stack, context, tooltip, flag);
        // Adds a line from the translation key formed by the item's description id plus ".desc".
        tooltip.add(Component.translatable(this.getDescriptionId() + ".desc"));
    }
}
