/*
 * Declares eight projectile entity types on ENTITY_TYPES, an arrow and a trident for each of four
 * tiers. Every holder comes from one of two helpers whose supplier runs only when the registry
 * fires, so no type exists before registration.
 */
package net.welnovik.welnovik.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.welnovik.welnovik.entity.ModArrowEntity;
import net.welnovik.welnovik.entity.WelnovikThrownTrident;

/**
 * Projectile entity types. Arrow items, renderers and pickup compare against these by identity, and
 * trident items read theirs inside their suppliers, so entity types register before items.
 */
public class ModEntities {
    /**
     * The literal namespace equals WelnovikMod.MOD_ID, so ids come out as welnovik:xray_arrow and
     * the like.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "welnovik");

    /**
     * Holders are bound during registration; reading get() before then finds no value.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ModArrowEntity>> XRAY_ARROW = arrow("xray_arrow");
    public static final DeferredHolder<EntityType<?>, EntityType<ModArrowEntity>> SUPER_ARROW = arrow("super_arrow");
    public static final DeferredHolder<EntityType<?>, EntityType<ModArrowEntity>> SUPER_XRAY_ARROW = arrow("super_xray_arrow");
    public static final DeferredHolder<EntityType<?>, EntityType<ModArrowEntity>> ULTRA_ARROW = arrow("ultra_arrow");

    public static final DeferredHolder<EntityType<?>, EntityType<WelnovikThrownTrident>> XRAY_TRIDENT = trident("xray_trident");
    public static final DeferredHolder<EntityType<?>, EntityType<WelnovikThrownTrident>> SUPER_TRIDENT = trident("super_trident");
    public static final DeferredHolder<EntityType<?>, EntityType<WelnovikThrownTrident>> SUPER_XRAY_TRIDENT = trident("super_xray_trident");
    public static final DeferredHolder<EntityType<?>, EntityType<WelnovikThrownTrident>> ULTRA_TRIDENT = trident("ultra_trident");

    /**
     * Every arrow tier shares ModArrowEntity; the type alone tells the tiers apart.
     */
    private static DeferredHolder<EntityType<?>, EntityType<ModArrowEntity>> arrow(String name) {
        // build takes the bare path as its id; every arrow tier gets the same 0.5 by 0.5 box.
        return ENTITY_TYPES.register(name, () -> EntityType.Builder.<ModArrowEntity>of(ModArrowEntity::new, MobCategory.MISC)
                .sized(0.5F, 0.5F)
                .build(name));
    }

    private static DeferredHolder<EntityType<?>, EntityType<WelnovikThrownTrident>> trident(String name) {
        // Trident tiers likewise share WelnovikThrownTrident and one box size; only the registered
        // type differs.
        return ENTITY_TYPES.register(name, () -> EntityType.Builder.<WelnovikThrownTrident>of(WelnovikThrownTrident::new, MobCategory.MISC)
                .sized(0.5F, 0.5F)
                .build(name));
    }
}
