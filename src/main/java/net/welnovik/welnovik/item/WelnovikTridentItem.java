package net.welnovik.welnovik.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.welnovik.welnovik.entity.WelnovikThrownTrident;
import net.welnovik.welnovik.init.ModItems;

/**
 * Trident built from a WelnovikTridentStats set. Melee damage, speed and reach work like the other
 * weapons; a throw launches a WelnovikThrownTrident of this tier's type carrying throwDamage.
 */
public class WelnovikTridentItem extends TridentItem {
    /**
     * Ticks the trident must be held back before a release throws it, as in vanilla.
     */
    private static final int THROW_TICKS = 10;

    private final WelnovikTridentStats.Stats stats;
    private final EntityType<WelnovikThrownTrident> tridentType;

    public WelnovikTridentItem(WelnovikTridentStats.Stats stats, EntityType<WelnovikThrownTrident> tridentType, int reach) {
        super(properties(stats, tridentType, reach));
        this.stats = stats;
        this.tridentType = tridentType;
    }

    private static Properties properties(WelnovikTridentStats.Stats stats, EntityType<WelnovikThrownTrident> type, int reach) {
        Properties properties = new Properties().durability(stats.durability()).rarity(stats.rarity())
                .attributes(attributes(stats, type, reach));
        return stats.fireResistant() ? properties.fireResistant() : properties;
    }

    /**
     * Damage and speed on the vanilla base ids (createAttributes does not read a tier), then reach
     * as ModItems adds it. The reach id comes from the entity type's name, which is also the
     * item's, e.g. "welnovik:xray_trident_reach".
     */
    private static ItemAttributeModifiers attributes(WelnovikTridentStats.Stats stats, EntityType<?> type, int reach) {
        ItemAttributeModifiers mods = PaxelItem.createAttributes(null, (float) stats.attackDamage(), stats.attackSpeed());
        return ModItems.addReach(mods, reach, BuiltInRegistries.ENTITY_TYPE.getKey(type).getPath());
    }

    /**
     * Throws after at least THROW_TICKS of holding. The throw costs one durability, and the stack
     * leaves the inventory unless the player is in creative.
     */
    @Override
    public void releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (!(entity instanceof Player player)) return;
        if (getUseDuration(stack, entity) - timeLeft < THROW_TICKS) return;

        if (!level.isClientSide) {
            stack.hurtAndBreak(1, player, LivingEntity.getSlotForHand(player.getUsedItemHand()));
            WelnovikThrownTrident trident = new WelnovikThrownTrident(level, player, stack, tridentType, stats.throwDamage());
            trident.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 2.5F, 1.0F);
            if (player.isCreative()) {
                trident.pickup = AbstractArrow.Pickup.CREATIVE_ONLY;
            }
            level.addFreshEntity(trident);
            level.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.TRIDENT_THROW.value(),
                    SoundSource.PLAYERS, 1.0F, 1.0F);
            if (!player.isCreative()) {
                player.getInventory().removeItem(stack);
            }
        }
        player.awardStat(Stats.ITEM_USED.get(this));
    }

    @Override
    public int getEnchantmentValue() {
        return stats.enchantmentValue();
    }

    @Override
    public boolean isValidRepairItem(ItemStack toRepair, ItemStack repair) {
        return stats.repairItem().test(repair);
    }
}
