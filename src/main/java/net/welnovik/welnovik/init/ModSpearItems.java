/*
 * Registers four spear tiers whose numbers scale step by step. Attack bonus runs 15/31/47/63,
 * durability rises by 12500 per tier, enchantability by 25, the stats multiplier runs 4/8/12/16,
 * and the last constructor argument runs 2/4/6/8. createAttributes builds the main-hand attribute
 * modifiers for the item properties. createStats packs damage, repair, sounds and timings into a
 * WelnovikSpearStats.Stats through spearOf. Each spear supplier reads its ingot from ModItems with
 * get(), so those items must already be registered when the spears are built.
 */
package net.welnovik.welnovik.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.welnovik.welnovik.item.CustomSpearItem;

/**
 * Spears register into the same "welnovik" item registry as ModItems, so names here must not collide
 * with those.
 */
public class ModSpearItems {
    /**
     * ModCreativeTabs also walks this register to fill the tab.
     */
    public static final DeferredRegister<Item> SPEARS =
            DeferredRegister.create(Registries.ITEM, "welnovik");

    // ================ CONSTANTS ================
    private static final float ATTACK_DURATION = 1.05f;
    /**
     * These four timing values are passed to spearOf after the sounds, in this order, and are
     * shared by every tier.
     */
    private static final float DELAY_SEC = 0.5f;
    private static final float DISMOUNT_SEC = 3f;
    private static final float KNOCKBACK_SEC = 6.5f;
    private static final float DAMAGE_SEC = 10f;

    // ================ HELPER METHODS ================
    private static ItemAttributeModifiers createAttributes(int attackDamage, float attackSpeed) {
        // All three modifiers use ADD_VALUE on the main hand. With the player's base attack speed
        // of 4.0, the -2.8 used below gives 1.2 attacks per second. Interaction range gets a
        // further 1.5 blocks.
        return ItemAttributeModifiers.builder()
                .add(
                        Attributes.ATTACK_DAMAGE,
                        new AttributeModifier(Item.BASE_ATTACK_DAMAGE_ID, attackDamage, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND
                )
                .add(
                        Attributes.ATTACK_SPEED,
                        new AttributeModifier(Item.BASE_ATTACK_SPEED_ID, attackSpeed, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND
                )
                .add(
                        Attributes.ENTITY_INTERACTION_RANGE,
                        new AttributeModifier(ResourceLocation.fromNamespaceAndPath("welnovik", "spear_range"), 1.5, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND
                )
                .build();
    }

    // ================ SPEAR DEFINITIONS ================
    public static final DeferredHolder<Item, CustomSpearItem> XRAY_SPEAR =
            SPEARS.register("xray_spear", () -> new CustomSpearItem(
                    createStats(15, 12500, 25, Rarity.EPIC, ModItems.XRAY_INGOT.get(), 4),
                    new Item.Properties()
                            .durability(12500)
                            .rarity(Rarity.EPIC)
                            .attributes(createAttributes(15, -2.8F)),
                    2)
            );

    /**
     * Attack damage and durability are passed both to createStats and to Item.Properties, so both
     * copies must be changed together, e.g. 31 and 25000 here.
     */
    public static final DeferredHolder<Item, CustomSpearItem> SUPER_SPEAR =
            SPEARS.register("super_spear", () -> new CustomSpearItem(
                    createStats(31, 25000, 50, Rarity.EPIC, ModItems.SUPER_INGOT.get(), 8),
                    new Item.Properties()
                            .durability(25000)
                            .rarity(Rarity.EPIC)
                            .attributes(createAttributes(31, -2.8F)),
                    4)
            );

    /**
     * The third tier: each stepped value is one more step above SUPER_SPEAR (47, 37500, 75, 12,
     * 6).
     */
    public static final DeferredHolder<Item, CustomSpearItem> SUPER_XRAY_SPEAR =
            SPEARS.register("super_xray_spear", () -> new CustomSpearItem(
                    createStats(47, 37500, 75, Rarity.EPIC, ModItems.SUPER_XRAY_INGOT.get(), 12),
                    new Item.Properties()
                            .durability(37500)
                            .rarity(Rarity.EPIC)
                            .attributes(createAttributes(47, -2.8F)),
                    6)
            );

    /**
     * The top tier, e.g. 63 damage and 50000 durability, each given in both places.
     */
    public static final DeferredHolder<Item, CustomSpearItem> ULTRA_SPEAR =
            SPEARS.register("ultra_spear", () -> new CustomSpearItem(
                    createStats(63, 50000, 100, Rarity.EPIC, ModItems.ULTRA_INGOT.get(), 16),
                    new Item.Properties()
                            .durability(50000)
                            .rarity(Rarity.EPIC)
                            .attributes(createAttributes(63, -2.8F)),
                    8)
            );

    // ================ HELPER METHOD ================
    private static WelnovikSpearStats.Stats createStats(int attackDamageBonus, int durability, int enchantmentValue,
                                               Rarity rarity, Item repairIngot, int multiplier) {
        // Scales linearly with the tier, so XRAY (4) gives 1.075 * 4 = 4.3 and ULTRA (16) gives
        // 17.2.
        float damageMultiplier = 1.075f * multiplier;
        // TRIDENT_THROW is a holder, so value() unwraps it. The two sounds below are plain
        // SoundEvent fields.
        SoundEvent useSound = SoundEvents.TRIDENT_THROW.value();
        SoundEvent hitSound = SoundEvents.PLAYER_ATTACK_SWEEP;
        SoundEvent attackSound = SoundEvents.PLAYER_ATTACK_KNOCKBACK;

        // repairIngot comes from a ModItems .get() inside each spear supplier, so the ingot must
        // already be registered when spears register. The id string is the ingot's description id
        // prefixed with "welnovik_".
        return WelnovikSpearStats.spearOf(
                durability,
                ATTACK_DURATION,
                damageMultiplier,
                attackDamageBonus,
                enchantmentValue,
                rarity,
                Ingredient.of(repairIngot),
                false,
                "welnovik_" + repairIngot.getDescriptionId(),
                useSound,
                hitSound,
                attackSound,
                DELAY_SEC,
                DISMOUNT_SEC,
                KNOCKBACK_SEC,
                DAMAGE_SEC
        );
    }
}
