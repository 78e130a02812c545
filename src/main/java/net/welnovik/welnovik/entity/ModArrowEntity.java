package net.welnovik.welnovik.entity;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.Level;
import net.welnovik.welnovik.init.ModEntities;
import net.welnovik.welnovik.init.ModItems;

/**
 * Базовый класс для модифицированных стрел
 * Поддерживает XRAY Arrow, Super Arrow, Super XRAY Arrow и Ultra Arrow
 */
public class ModArrowEntity extends Arrow {
    
    /**
     * The default of 2.0 doubles damage unless setDamageMultiplier replaces it. It must be set
     * before applyPowerEnchantment, which reads it once.
     */
    private float damageMultiplier = 2.0f; // Базовый множитель урона

    public ModArrowEntity(EntityType<? extends ModArrowEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Устанавливает множитель урона для данной стрелы
     * @param multiplier множитель урона
     */
    public void setDamageMultiplier(float multiplier) {
        this.damageMultiplier = multiplier;
    }

    /**
     * Получает множитель урона стрелы
     */
    public float getDamageMultiplier() {
        return this.damageMultiplier;
    }

    @Override
    protected ItemStack getPickupItem() {
        // This mirrors the texture choice in ModArrowRenderer. Types not listed fall back to the
        // base Arrow pickup item.
        if (this.getType() == ModEntities.XRAY_ARROW.get()) {
            return new ItemStack(ModItems.XRAY_ARROW.get());
        } else if (this.getType() == ModEntities.SUPER_ARROW.get()) {
            return new ItemStack(ModItems.SUPER_ARROW.get());
        } else if (this.getType() == ModEntities.SUPER_XRAY_ARROW.get()) {
            return new ItemStack(ModItems.SUPER_XRAY_ARROW.get());
        } else if (this.getType() == ModEntities.ULTRA_ARROW.get()) {
            return new ItemStack(ModItems.ULTRA_ARROW.get());
        }
        return super.getPickupItem();
    }

    /**
     * Применяет урон стрелы на основе множителя и зачарований
     */
    public void applyPowerEnchantment(ItemStack bowStack) {
        // Получаем зачарования из лука для бесконечности и силы
        ItemEnchantments enchantments = bowStack.getEnchantments();

        // A bow with no enchantments leaves power at 0 and Infinity off, so pickup is ALLOWED and
        // damage is 2.0 times the multiplier.
        int powerLevel = 0;
        boolean hasInfinity = false;

        // Извлекаем уровень зачарования силы и бесконечности
        for (Object2IntMap.Entry<Holder<Enchantment>> entry : enchantments.entrySet()) {
            if (entry.getKey().is(Enchantments.POWER)) {
                powerLevel = entry.getValue();
            }
            if (entry.getKey().is(Enchantments.INFINITY)) {
                hasInfinity = true;
            }
        }

        // Pickup is overwritten in both branches, so any pickup mode set earlier on this arrow is
        // replaced.
        if (hasInfinity) {
            this.pickup = AbstractArrow.Pickup.DISALLOWED; // Стрелы с Infinity не подбираются
        } else {
            this.pickup = AbstractArrow.Pickup.ALLOWED;
        }

        // Рассчитываем базовый урон стрелы (по умолчанию 2.0 + power * 0.5)
        float vanillaBaseDamage = 2.0f;
        float powerBonus = powerLevel * 0.5f;
        // Example: Power V with multiplier 2.0 gives (2.0 + 2.5) * 2.0 = 9.0. With no Power the
        // result is 4.0.
        float totalDamage = (vanillaBaseDamage + powerBonus) * this.damageMultiplier;

        // Используем метод базового класса для установки урона
        this.setBaseDamage(totalDamage);
    }
}
