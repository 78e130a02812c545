/*
 * Arrow item whose damage multiplier, fixed at construction, picks which arrow entity it fires and
 * is copied onto that entity. Arrows count as infinite whenever the firing weapon carries
 * Infinity.
 */
package net.welnovik.welnovik.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.welnovik.welnovik.entity.ModArrowEntity;
import net.welnovik.welnovik.init.ModEntities;

public class ModArrowItem extends ArrowItem {
    private final float damageMultiplier;

    public ModArrowItem(Properties properties, float damageMultiplier) {
        super(properties);
        this.damageMultiplier = damageMultiplier;
    }

    @Override
    public int getMaxStackSize(ItemStack stack) {
        return 64;
    }

    @Override
    public boolean isInfinite(ItemStack stack, ItemStack bow, LivingEntity shooter) {
        // Scans the weapon's enchantments for Infinity at any level; the arrow stack itself is not
        // inspected.
        var enchantments = bow.getEnchantments();
        for (var entry : enchantments.entrySet()) {
            if (entry.getKey().is(Enchantments.INFINITY)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public AbstractArrow createArrow(Level level, ItemStack stack, LivingEntity shooter, ItemStack weapon) {
        // 选择正确的实体类型
        ModArrowEntity arrow;

        // 根据倍率选择实体
        if (damageMultiplier == 4.0F) {
            // The multiplier is compared exactly, so 4.0, 8.0 and 12.0 select their own entity
            // types and every other value, for example 16.0 or 5.0, fires the ultra arrow.
            arrow = new ModArrowEntity(ModEntities.XRAY_ARROW.get(), level);
        } else if (damageMultiplier == 8.0F) {
            arrow = new ModArrowEntity(ModEntities.SUPER_ARROW.get(), level);
        } else if (damageMultiplier == 12.0F) {
            arrow = new ModArrowEntity(ModEntities.SUPER_XRAY_ARROW.get(), level);
        } else {
            arrow = new ModArrowEntity(ModEntities.ULTRA_ARROW.get(), level);
        }

        // 设置实体本身的倍率
        arrow.setDamageMultiplier(damageMultiplier);
        // The owner is set first. The arrow then starts 0.1 below the shooter's eye height, and
        // the weapon's Power enchantment is applied.
        arrow.setOwner(shooter);
        // 设置修正后的位置
        arrow.setPos(shooter.getX(), shooter.getEyeY() - 0.1D, shooter.getZ());
        // 应用弓的强力附魔（如果有）
        arrow.applyPowerEnchantment(weapon);
        return arrow;
    }
}
