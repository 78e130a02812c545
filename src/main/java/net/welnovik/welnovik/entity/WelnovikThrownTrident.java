/*
 * A thrown trident whose hit damage comes from a value given at throw time instead of the vanilla
 * amount. The damage passed to the second constructor is kept in customDamage, written to and read
 * from save data under "CustomDamage", and spent in onHitEntity. The thrown item stack is copied
 * into a synced data slot, and getCustomStack reads it for rendering. After loading, that slot is
 * rebuilt from the pickup stack. A successful hit applies enchantment effects and knockback,
 * spawns a visual-only lightning bolt and deals lightning damage to living entities around the
 * target.
 */
package net.welnovik.welnovik.entity;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.welnovik.welnovik.WelnovikMod;

/**
 * Кастомная реализация трезубца с настраиваемым уроном
 */
public class WelnovikThrownTrident extends ThrownTrident {
    /**
     * The slot must be registered in defineSynchedData before any entityData.set or get call. The
     * super constructor runs defineSynchedData, so the constructors can set it afterwards.
     */
    private static final EntityDataAccessor<ItemStack> DATA_ITEM_STACK =
            SynchedEntityData.defineId(WelnovikThrownTrident.class, EntityDataSerializers.ITEM_STACK);

    /**
     * getType returns this field, so any type comparison or renderer lookup sees the custom
     * registered type rather than the vanilla trident type.
     */
    private final EntityType<?> customType;
    /**
     * 8.0 stays in effect when a loaded save has no "CustomDamage" key.
     */
    private float customDamage = 8.0f; // Стандартный урон


    /**
     * The type-only constructor keeps customDamage at 8.0 and the synced stack at EMPTY until
     * readAdditionalSaveData restores them for a loaded trident.
     */
    public WelnovikThrownTrident(EntityType<? extends WelnovikThrownTrident> entityType, Level level) {
        super(entityType, level);
        this.customType = entityType;
    }

    public WelnovikThrownTrident(Level level, LivingEntity shooter, ItemStack stack, EntityType<? extends WelnovikThrownTrident> entityType, double damage) {
        // The double damage argument is narrowed to float when it is stored.
        super(level, shooter, stack);
        this.customType = entityType;

        // Сохраняем кастомный урон
        this.customDamage = (float) damage;

        // Сохраняем ItemStack для рендеринга
        this.entityData.set(DATA_ITEM_STACK, stack.copy());

        if (!level.isClientSide) {
            WelnovikMod.LOGGER.info("WelnovikThrownTrident created with damage: {}", this.customDamage);
        }
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // EMPTY is the value clients see until the server sends the real stack.
        builder.define(DATA_ITEM_STACK, ItemStack.EMPTY);
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putFloat("CustomDamage", this.customDamage);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        if (tag.contains("CustomDamage")) this.customDamage = tag.getFloat("CustomDamage");
        // The synced stack itself is not saved. It is rebuilt as a copy of the pickup item stack
        // each time the entity loads.
        this.entityData.set(DATA_ITEM_STACK, this.getPickupItemStackOrigin().copy());
    }

    @Override
    public EntityType<?> getType() {
        return this.customType;
    }

    // Метод для получения ItemStack для рендеринга
    public ItemStack getCustomStack() {
        return this.entityData.get(DATA_ITEM_STACK);
    }

    @Override  
    protected void onHitEntity(EntityHitResult hitResult) {
        Entity target = hitResult.getEntity();

        // Создаем кастомный урон для трезубца
        float damage = this.customDamage;

        Entity owner = this.getOwner();
        // If there is no owner, the trident itself is credited as the attacker.
        DamageSource damagesource = this.damageSources().trident(this, owner == null ? this : owner);

        if (this.level() instanceof ServerLevel serverLevel) {
            // Enchantment-based damage changes are applied only on the server, so the client-side
            // value stays at customDamage.
            damage = EnchantmentHelper.modifyDamage(serverLevel, this.getWeaponItem(), target, damagesource, damage);
        }

        // Используем reflection для доступа к приватному полю
        try {
            // Sets ThrownTrident's private dealtDamage flag. If the field lookup or the write
            // throws, the exception is swallowed and the hit continues with the flag unchanged.
            Field dealtDamageField = ThrownTrident.class.getDeclaredField("dealtDamage");
            dealtDamageField.setAccessible(true);
            dealtDamageField.setBoolean(this, true);
        } catch (Exception e) {
            // Если не получилось, продолжаем без этого флага
        }

        // Every effect below runs only when the target accepts the damage.
        if (target.hurt(damagesource, damage)) {
            if (target.getType() == EntityType.ENDERMAN) {
                // An Enderman that was hurt returns here, so it skips the rebound and the hit
                // sound further down.
                return;
            }

            if (this.level() instanceof ServerLevel serverLevel) {
                EnchantmentHelper.doPostAttackEffectsWithItemSource(serverLevel, target, damagesource, this.getWeaponItem());
            }

            if (target instanceof LivingEntity livingTarget) {
                this.doKnockback(livingTarget, damagesource);
                this.doPostHurtEffects(livingTarget);
            }

            // Персональная молния для каждого точечного удара
            if (this.level() instanceof ServerLevel serverLevel) {
                // create can return null, and then no lightning damage is dealt at all.
                LightningBolt lightningBolt = EntityType.LIGHTNING_BOLT.create(serverLevel);
                if (lightningBolt != null) {
                    // The bolt is centred on the target's block column at the target's block
                    // height.
                    lightningBolt.moveTo(target.blockPosition().getX() + 0.5, target.blockPosition().getY(),
                            target.blockPosition().getZ() + 0.5);

                    if (owner instanceof ServerPlayer serverPlayer) {
                        lightningBolt.setCause(serverPlayer);
                    }

                    // Устанавливаем визуальную молнию
                    lightningBolt.setVisualOnly(true);

                    // Реализуем свой цепной эффект молнии
                    // Немедленный урон целевой сущности (если это LivingEntity)
                    if (target instanceof LivingEntity) {
                        // A living target takes a second hit of the same amount, this time from a
                        // lightning damage source.
                        target.hurt(this.damageSources().lightningBolt(), damage);
                    }

                    // Поиск сущностей в радиусе 6 блоков для "прыжка" молнии
                    AABB aabb = target.getBoundingBox().inflate(6.0D);
                    // The box extends 6 blocks past every side of the target's bounding box. The
                    // filter skips only the owner and dead entities, so a still-living target is
                    // hit a third time in the loop. With a null owner, no entity is excluded.
                    List<LivingEntity> nearbyEntities = serverLevel.getEntitiesOfClass(LivingEntity.class, aabb,
                        entity -> entity != owner && entity.isAlive());

                    // Наносим урон всем сущностям в радиусе
                    for (LivingEntity nearbyEntity : nearbyEntities) {
                        nearbyEntity.hurt(this.damageSources().lightningBolt(), damage);
                    }

                    // The bolt is added after all the damage is dealt. Because it is visual-only,
                    // it adds no damage of its own.
                    serverLevel.addFreshEntity(lightningBolt);
                }
            }
        }

        // The trident bounces back. For example, a velocity of (1, -0.5, 2) becomes (-0.01, 0.05,
        // -0.02).
        this.setDeltaMovement(this.getDeltaMovement().multiply(-0.01, -0.1, -0.01));

        this.playSound(SoundEvents.TRIDENT_HIT, 1.0F, 1.0F);

        if (!this.level().isClientSide) {
            // Logs the final damage value, after any enchantment change.
            WelnovikMod.LOGGER.info("WelnovikThrownTrident dealt damage: {} to {}", damage, target.getName().getString());
        }
    }
}
