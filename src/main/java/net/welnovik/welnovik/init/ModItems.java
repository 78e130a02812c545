/*
 * Declares the mod's items as deferred holders on one shared register, in four power tiers, XRAY,
 * SUPER, SUPER_XRAY and ULTRA, each with an ingot, tools, armor, food, ranged weapons and other
 * gear. Field initializers run in text order when the class loads, and each one only queues a
 * supplier. The suppliers run later, when the item registry fires after register has attached
 * ITEMS to a bus. Tool and weapon helpers pass a Tier through buildWeaponMods, which adds the
 * tier's damage bonus and then calls addReach, and put the resulting modifiers on the item's
 * properties. The tiers read their repair ingots through suppliers, so no holder's value is read
 * during class loading.
 */
package net.welnovik.welnovik.init;

import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.welnovik.welnovik.item.CustomShearsItem;
import net.welnovik.welnovik.item.ModArrowItem;
import net.welnovik.welnovik.item.ModShieldItem;
import net.welnovik.welnovik.item.PaxelItem;
import net.welnovik.welnovik.item.RepairCharmItem;
import net.welnovik.welnovik.item.WelnovikBowItem;
import net.welnovik.welnovik.item.WelnovikCrossbowItem;
import net.welnovik.welnovik.item.WelnovikCrossbowStats;
import net.welnovik.welnovik.item.WelnovikElytraItem;
import net.welnovik.welnovik.item.WelnovikKatarItem;
import net.welnovik.welnovik.item.WelnovikMaceItem;
import net.welnovik.welnovik.item.WelnovikMaceStats;
import net.welnovik.welnovik.item.WelnovikTridentItem;
import net.welnovik.welnovik.item.WelnovikTridentStats;
import net.welnovik.welnovik.item.TotemItem;
import net.welnovik.welnovik.item.XrayAppleItem;
import net.welnovik.welnovik.item.XraySoupItem;

/**
 * Holds only static state, and the order of its static fields matters. ITEMS, INCORRECT_FOR_NONE
 * and the tier constants are read by initializers below them, so moving any of them further down
 * would hand those initializers null. For the tiers, that null would be captured by a register
 * helper and would fail only when the registry fires.
 */
public class ModItems {
    /**
     * Holds every item of the "welnovik" namespace. Nothing here exists until register attaches this
     * to a bus and the item registry fires, and calling get() on any holder before then fails.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "welnovik");

    // Ingots
    public static final DeferredHolder<Item, Item> XRAY_INGOT = ITEMS.register("xray_ingot",
            () -> new Item(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC)));
    /**
     * Read lazily as the repair ingot of SUPER_XRAY_TIER, and also handed as a supplier to the
     * super-xray shield and elytra.
     */
    public static final DeferredHolder<Item, Item> SUPER_XRAY_INGOT = ITEMS.register("super_xray_ingot",
            () -> new Item(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC)));
    /**
     * Repair ingot of SUPER_TIER, also supplied to the super shield and the super elytra.
     */
    public static final DeferredHolder<Item, Item> SUPER_INGOT = ITEMS.register("super_ingot",
            () -> new Item(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC)));
    /**
     * Repair ingot of ULTRA_TIER, also supplied to the ultra shield and the ultra elytra.
     */
    public static final DeferredHolder<Item, Item> ULTRA_INGOT = ITEMS.register("ultra_ingot",
            () -> new Item(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC)));

    /**
     * Plain item stacking to 64 with EPIC rarity; nothing in this class reads its holder.
     */
    public static final DeferredHolder<Item, Item> RAW_SUPER = ITEMS.register("raw_super",
            () -> new Item(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC)));

    // -------------------------
    // Tiers / Materials
    // -------------------------
    // Stats, tags and repair ingredient are centralized in a Tier and reused.
    private static final TagKey<Block> INCORRECT_FOR_NONE = BlockTags.create(
            ResourceLocation.fromNamespaceAndPath("welnovik", "incorrect_for_none")
    );

    /**
     * Tier built from plain values so the four tiers below can share one class. Its only logic is
     * turning the repair supplier into an Ingredient when asked; every other getter returns a
     * stored constructor value.
     */
    public static class CustomTier implements Tier {
        /**
         * Tool durability for the tiered tool classes; the shears helper also copies it into the
         * durability property itself.
         */
        private final int uses;
        /**
         * Mining speed that the shovel, axe, pickaxe and hoe overrides return for every block
         * state.
         */
        private final float speed;
        /**
         * Added by buildWeaponMods to each item's extra damage before the attack damage modifier
         * is built.
         */
        private final float attackDamageBonus;
        /**
         * Enchantability of the tier; paxels are also given a separate value of their own through
         * PaxelItem.
         */
        private final int enchantmentValue;
        /**
         * Kept as a supplier because the tiers are built during class loading, when the ingot
         * holders are still empty. The ingot is fetched only when a repair ingredient is asked
         * for.
         */
        private final Supplier<Item> repairItemSupplier;
        private final TagKey<Block> incorrectBlocksForDrops;

        /**
         * Stores its arguments as given with no range checks. A null supplier would show up only
         * when getRepairIngredient runs, and a null tag only when something uses the returned tag.
         */
        public CustomTier(int uses, float speed, float attackDamageBonus, int enchantmentValue, Supplier<Item> repairItemSupplier, TagKey<Block> incorrectBlocksForDrops) {
            this.uses = uses;
            this.speed = speed;
            this.attackDamageBonus = attackDamageBonus;
            this.enchantmentValue = enchantmentValue;
            this.repairItemSupplier = repairItemSupplier;
            this.incorrectBlocksForDrops = incorrectBlocksForDrops;
        }

        /**
         * These getters return the constructor values unchanged, so a tier's numbers stay fixed
         * for its whole life.
         */
        @Override
        public int getUses() { return uses; }

        @Override
        public float getSpeed() { return speed; }

        @Override
        public float getAttackDamageBonus() { return attackDamageBonus; }

        @Override
        public int getEnchantmentValue() { return enchantmentValue; }

        /**
         * Builds a fresh Ingredient from the current ingot on every call rather than caching one,
         * so the result does not depend on when the first call happens. The only requirement is
         * that items are registered by then.
         */
        @Override
        public Ingredient getRepairIngredient() { return Ingredient.of(repairItemSupplier.get()); }

        /**
         * All four tiers share the "welnovik:incorrect_for_none" tag. Blocks in it count as the
         * wrong tool for drops with these tools, and the tag's contents come from data, not from
         * this class.
         */
        @Override
        public TagKey<Block> getIncorrectBlocksForDrops() { return incorrectBlocksForDrops; }
    }

    /**
     * XRAY values are 12500 uses, speed 10, damage bonus 4 and enchantability 25. Each later tier
     * adds the same step (12500 uses, 10 speed, 25 enchantability), so ULTRA ends at four times
     * XRAY's uses, speed and enchantability.
     */
    private static final Tier XRAY_TIER = new CustomTier(12500, 10.0f, 4.0f, 25, () -> XRAY_INGOT.get(), INCORRECT_FOR_NONE);

    // All tiers share the same base tool damage bonus (4.0); extra attack damage is applied through attribute modifiers.
    private static final Tier SUPER_TIER = new CustomTier(25000, 20.0f, 4.0f, 50, () -> SUPER_INGOT.get(), INCORRECT_FOR_NONE);
    private static final Tier SUPER_XRAY_TIER = new CustomTier(37500, 30.0f, 4.0f, 75, () -> SUPER_XRAY_INGOT.get(), INCORRECT_FOR_NONE);
    private static final Tier ULTRA_TIER = new CustomTier(50000, 40.0f, 4.0f, 100, () -> ULTRA_INGOT.get(), INCORRECT_FOR_NONE);

    // Extra attack damage
    private static final float XRAY_SWORD_EXTRA = 14f;
    /**
     * Each step adds 15: 14, 29, 44, 59. With the tier's 4 added, the swords' attack damage
     * modifiers come to 18, 33, 48 and 63. The shovel, axe and hoe helpers derive their numbers
     * from these same constants, so changing one shifts four items of that tier.
     */
    private static final float SUPER_SWORD_EXTRA = 29f;
    private static final float SUPER_XRAY_SWORD_EXTRA = 44f;
    private static final float ULTRA_SWORD_EXTRA = 59f;

    // -------------------------
    // Weapon attribute helpers
    // -------------------------
    private static ItemAttributeModifiers buildWeaponMods(Tier tier, float extraDamage, float attackSpeed, int reach, String name) {
        // Sum that becomes the single attack damage modifier; for the ULTRA sword this is 4 + 59 =
        // 63. A negative extra can pull it to zero, as the hoes do with -4 against the bonus of 4.
        float totalDamage = tier.getAttackDamageBonus() + extraDamage;

        // The builder starts empty, so the result holds only the two modifiers added here plus
        // whatever addReach adds.
        ItemAttributeModifiers.Builder builder = ItemAttributeModifiers.builder();

        // Attack Damage
        builder.add(
                Attributes.ATTACK_DAMAGE,
                new AttributeModifier(Item.BASE_ATTACK_DAMAGE_ID, totalDamage, AttributeModifier.Operation.ADD_VALUE),
                EquipmentSlotGroup.MAINHAND
        );

        // Attack Speed
        builder.add(
                Attributes.ATTACK_SPEED,
                new AttributeModifier(Item.BASE_ATTACK_SPEED_ID, attackSpeed, AttributeModifier.Operation.ADD_VALUE),
                EquipmentSlotGroup.MAINHAND
        );

        // The speed amount is added to the player's base attack speed of 4. So -2.4 leaves 1.6
        // attacks per second, -3.0 leaves 1, and 0 leaves 4. Both modifiers use the vanilla base
        // ids and apply only in the main hand.
        ItemAttributeModifiers base = builder.build();
        // Reach is layered on after building because addReach also serves the maces, which start
        // from modifiers made by their own item class.
        return addReach(base, reach, name);
    }

    /**
     * Adds one modifier of the given amount to both block and entity interaction range, for the
     * main hand only. A negative reach is not rejected and would shorten both ranges. It is public
     * so the mace overrides below can call it.
     */
    public static ItemAttributeModifiers addReach(ItemAttributeModifiers base, int reach, String name) {
        // Zero is the only value that skips the modifier; every caller in this class passes 1 to
        // 4.
        if (reach == 0) return base;

        // The id comes from the item name, e.g. "welnovik:xray_sword_reach", so every caller must
        // pass its own registry name to keep ids distinct. One modifier serves both ranges; they
        // are different attributes, so the same id appears once on each.
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath("welnovik", name + "_reach");
        // The int reach becomes the modifier amount directly with ADD_VALUE, so a reach of 3
        // lengthens each range by 3 blocks.
        AttributeModifier reachMod = new AttributeModifier(id, reach, AttributeModifier.Operation.ADD_VALUE);

        // Apply reach to both building reach and entity interaction reach -> affects combat + breaking
        return base
                .withModifierAdded(Attributes.BLOCK_INTERACTION_RANGE, reachMod, EquipmentSlotGroup.MAINHAND)
                .withModifierAdded(Attributes.ENTITY_INTERACTION_RANGE, reachMod, EquipmentSlotGroup.MAINHAND);
    }

    // -------------------------
    // BlockItems
    // -------------------------
    public static final DeferredHolder<Item, BlockItem> XRAY_BLOCK = ITEMS.register("xray_block",
            () -> new BlockItem(ModBlocks.XRAY_BLOCK.get(), new Item.Properties().stacksTo(64).rarity(Rarity.EPIC)));
    /**
     * Like every block item here, this reads its ModBlocks holder inside the supplier. The block
     * must therefore be registered by the time the item registry fires, and reading it in the
     * field initializer instead would fail.
     */
    public static final DeferredHolder<Item, BlockItem> SUPER_XRAY_BLOCK = ITEMS.register("super_xray_block",
            () -> new BlockItem(ModBlocks.SUPER_XRAY_BLOCK.get(), new Item.Properties().stacksTo(64).rarity(Rarity.EPIC)));
    public static final DeferredHolder<Item, BlockItem> SUPER_BLOCK = ITEMS.register("super_block",
            () -> new BlockItem(ModBlocks.SUPER_BLOCK.get(), new Item.Properties().stacksTo(64).rarity(Rarity.EPIC)));
    public static final DeferredHolder<Item, BlockItem> ULTRA_BLOCK = ITEMS.register("ultra_block",
            () -> new BlockItem(ModBlocks.ULTRA_BLOCK.get(), new Item.Properties().stacksTo(64).rarity(Rarity.EPIC)));

    /**
     * Ore block items, registered in a stone and a deepslate variant with the same stack size and
     * rarity as the storage blocks.
     */
    public static final DeferredHolder<Item, BlockItem> SUPER_ORE = ITEMS.register("super_ore",
            () -> new BlockItem(ModBlocks.SUPER_ORE.get(), new Item.Properties().stacksTo(64).rarity(Rarity.EPIC)));
    public static final DeferredHolder<Item, BlockItem> DEEPSLATE_SUPER_ORE = ITEMS.register("deepslate_super_ore",
            () -> new BlockItem(ModBlocks.DEEPSLATE_SUPER_ORE.get(), new Item.Properties().stacksTo(64).rarity(Rarity.EPIC)));

    /**
     * One furnace block item per tier, built the same way as the storage blocks above.
     */
    public static final DeferredHolder<Item, BlockItem> XRAY_FURNACE = ITEMS.register("xray_furnace",
            () -> new BlockItem(ModBlocks.XRAY_FURNACE.get(), new Item.Properties().stacksTo(64).rarity(Rarity.EPIC)));
    public static final DeferredHolder<Item, BlockItem> SUPER_FURNACE = ITEMS.register("super_furnace",
            () -> new BlockItem(ModBlocks.SUPER_FURNACE.get(), new Item.Properties().stacksTo(64).rarity(Rarity.EPIC)));
    public static final DeferredHolder<Item, BlockItem> SUPER_XRAY_FURNACE = ITEMS.register("super_xray_furnace",
            () -> new BlockItem(ModBlocks.SUPER_XRAY_FURNACE.get(), new Item.Properties().stacksTo(64).rarity(Rarity.EPIC)));
    public static final DeferredHolder<Item, BlockItem> ULTRA_FURNACE = ITEMS.register("ultra_furnace",
            () -> new BlockItem(ModBlocks.ULTRA_FURNACE.get(), new Item.Properties().stacksTo(64).rarity(Rarity.EPIC)));

    // -------------------------
    // Weapons
    // -------------------------
    private static DeferredHolder<Item, SwordItem> registerSword(String name, Tier tier, float extraDamage, float attackSpeed, int reach) {
        // Registers only the supplier; the modifiers and the SwordItem are built when the registry
        // fires, from the captured tier and numbers. The name doubles as the reach modifier id
        // prefix, so each sword needs a name of its own.
        return ITEMS.register(name, () -> {
            // Passing the registry name gives this sword its own reach id, for example
            // "welnovik:super_sword_reach".
            ItemAttributeModifiers mods = buildWeaponMods(tier, extraDamage, attackSpeed, reach, name);
            // Stack size 1 and EPIC rarity are set here; durability comes from the tier through
            // the tiered item constructor, not from these properties.
            Item.Properties props = new Item.Properties().stacksTo(1).rarity(Rarity.EPIC).attributes(mods);
            return new SwordItem(tier, props);
        });
    }

    /**
     * All four swords share attack speed -2.4 (1.6 attacks per second) and gain one block of reach
     * per tier, from 1 to 4.
     */
    public static final DeferredHolder<Item, SwordItem> XRAY_SWORD = registerSword("xray_sword", XRAY_TIER, XRAY_SWORD_EXTRA, -2.4f, 1);
    public static final DeferredHolder<Item, SwordItem> SUPER_SWORD = registerSword("super_sword", SUPER_TIER, SUPER_SWORD_EXTRA, -2.4f, 2);
    public static final DeferredHolder<Item, SwordItem> SUPER_XRAY_SWORD = registerSword("super_xray_sword", SUPER_XRAY_TIER, SUPER_XRAY_SWORD_EXTRA, -2.4f, 3);
    public static final DeferredHolder<Item, SwordItem> ULTRA_SWORD = registerSword("ultra_sword", ULTRA_TIER, ULTRA_SWORD_EXTRA, -2.4f, 4);

    /**
     * Shovel damage extra is the sword's minus 1.5. The XRAY shovel gets a modifier of 4 + 14 -
     * 1.5 = 16.5 and the ULTRA shovel 61.5, both at attack speed -3.0.
     */
    private static DeferredHolder<Item, ShovelItem> registerShovel(String name, Tier tier, float swordExtra, int reach) {
        // base shovel-like math
        float extra = swordExtra - 1.5f;
        return ITEMS.register(name, () -> {
            ItemAttributeModifiers mods = buildWeaponMods(tier, extra, -3.0f, reach, name);
            Item.Properties props = new Item.Properties().stacksTo(1).rarity(Rarity.EPIC).attributes(mods);
            // Every block is mined at the tier's speed.
            return new ShovelItem(tier, props) {
                // Replaces the tag-based speed lookup with the tier's flat speed, 10 for XRAY up
                // to 40 for ULTRA, for any block state. Stone and logs therefore break as fast as
                // dirt with this shovel. Whether a block drops anything is a separate check that
                // this override does not touch.
                @Override
                public float getDestroySpeed(ItemStack stack, BlockState state) {
                    return tier.getSpeed();
                }
            };
        });
    }

    /**
     * Reach again rises one per tier, from 1 to 4, matching the swords.
     */
    public static final DeferredHolder<Item, ShovelItem> XRAY_SHOVEL = registerShovel("xray_shovel", XRAY_TIER, XRAY_SWORD_EXTRA, 1);
    public static final DeferredHolder<Item, ShovelItem> SUPER_SHOVEL = registerShovel("super_shovel", SUPER_TIER, SUPER_SWORD_EXTRA, 2);
    public static final DeferredHolder<Item, ShovelItem> SUPER_XRAY_SHOVEL = registerShovel("super_xray_shovel", SUPER_XRAY_TIER, SUPER_XRAY_SWORD_EXTRA, 3);
    public static final DeferredHolder<Item, ShovelItem> ULTRA_SHOVEL = registerShovel("ultra_shovel", ULTRA_TIER, ULTRA_SWORD_EXTRA, 4);

    /**
     * Axes add 2 to the sword extra, giving modifiers of 4 + 14 + 2 = 20 for XRAY up to 65 for
     * ULTRA, at attack speed -3.0.
     */
    private static DeferredHolder<Item, AxeItem> registerAxe(String name, Tier tier, float swordExtra, int reach) {
        float extra = swordExtra + 2f;
        return ITEMS.register(name, () -> {
            ItemAttributeModifiers mods = buildWeaponMods(tier, extra, -3.0f, reach, name);
            Item.Properties props = new Item.Properties().stacksTo(1).rarity(Rarity.EPIC).attributes(mods);
            // Same flat-speed override as the shovels, so the axe's usual mineable tag no longer
            // limits which blocks it mines quickly.
            return new AxeItem(tier, props) {
                @Override
                public float getDestroySpeed(ItemStack stack, BlockState state) {
                    return tier.getSpeed();
                }
            };
        });
    }

    public static final DeferredHolder<Item, AxeItem> XRAY_AXE = registerAxe("xray_axe", XRAY_TIER, XRAY_SWORD_EXTRA, 1);
    public static final DeferredHolder<Item, AxeItem> SUPER_AXE = registerAxe("super_axe", SUPER_TIER, SUPER_SWORD_EXTRA, 2);
    public static final DeferredHolder<Item, AxeItem> SUPER_XRAY_AXE = registerAxe("super_xray_axe", SUPER_XRAY_TIER, SUPER_XRAY_SWORD_EXTRA, 3);
    public static final DeferredHolder<Item, AxeItem> ULTRA_AXE = registerAxe("ultra_axe", ULTRA_TIER, ULTRA_SWORD_EXTRA, 4);

    /**
     * Unlike the sword-derived helpers, pickaxes take their damage directly. The values below
     * equal each tier's sword extra minus 2.
     */
    private static DeferredHolder<Item, PickaxeItem> registerPickaxe(String name, Tier tier, float extraDamage, float attackSpeed, int reach) {
        return ITEMS.register(name, () -> {
            ItemAttributeModifiers mods = buildWeaponMods(tier, extraDamage, attackSpeed, reach, name);
            Item.Properties props = new Item.Properties().stacksTo(1).rarity(Rarity.EPIC).attributes(mods);
            // Flat tier speed for any block, as with the other tools.
            return new PickaxeItem(tier, props) {
                @Override
                public float getDestroySpeed(ItemStack stack, BlockState state) {
                    return tier.getSpeed();
                }
            };
        });
    }

    /**
     * With the tier bonus the damage modifiers are 16, 31, 46 and 61, at attack speed -2.8, which
     * gives 1.2 attacks per second.
     */
    public static final DeferredHolder<Item, PickaxeItem> XRAY_PICKAXE = registerPickaxe("xray_pickaxe", XRAY_TIER, 12f, -2.8f, 1);
    public static final DeferredHolder<Item, PickaxeItem> SUPER_PICKAXE = registerPickaxe("super_pickaxe", SUPER_TIER, 27f, -2.8f, 2);
    public static final DeferredHolder<Item, PickaxeItem> SUPER_XRAY_PICKAXE = registerPickaxe("super_xray_pickaxe", SUPER_XRAY_TIER, 42f, -2.8f, 3);
    public static final DeferredHolder<Item, PickaxeItem> ULTRA_PICKAXE = registerPickaxe("ultra_pickaxe", ULTRA_TIER, 57f, -2.8f, 4);

    /**
     * Hoes turn the sword extra into attack speed rather than damage. The damage of -4 cancels the
     * tier's 4 to a modifier of 0, and speed becomes swordExtra - 3. That is 11 for XRAY, giving
     * 15 attacks per second with the base 4, and 56 for ULTRA.
     */
    private static DeferredHolder<Item, HoeItem> registerHoe(String name, Tier tier, float swordExtra, int reach) {
        float damage = -4f; // base hoe attackDamage (vanilla)
        float attackSpeed = swordExtra - 3f;
        return ITEMS.register(name, () -> {
            ItemAttributeModifiers mods = buildWeaponMods(tier, damage, attackSpeed, reach, name);
            Item.Properties props = new Item.Properties().stacksTo(1).rarity(Rarity.EPIC).attributes(mods);
            // Same flat tier speed override as the other tools.
            return new HoeItem(tier, props) {
                @Override
                public float getDestroySpeed(ItemStack stack, BlockState state) {
                    return tier.getSpeed();
                }
            };
        });
    }

    /**
     * Reach follows the same one-per-tier steps as the other tools.
     */
    public static final DeferredHolder<Item, HoeItem> XRAY_HOE = registerHoe("xray_hoe", XRAY_TIER, XRAY_SWORD_EXTRA, 1);
    public static final DeferredHolder<Item, HoeItem> SUPER_HOE = registerHoe("super_hoe", SUPER_TIER, SUPER_SWORD_EXTRA, 2);
    public static final DeferredHolder<Item, HoeItem> SUPER_XRAY_HOE = registerHoe("super_xray_hoe", SUPER_XRAY_TIER, SUPER_XRAY_SWORD_EXTRA, 3);
    public static final DeferredHolder<Item, HoeItem> ULTRA_HOE = registerHoe("ultra_hoe", ULTRA_TIER, ULTRA_SWORD_EXTRA, 4);

    // -------------------------
    // Armor
    // -------------------------
    public static final DeferredHolder<Item, ArmorItem> XRAY_HELMET = ITEMS.register("xray_helmet",
            () -> new ArmorItem(ModArmorMaterials.XRAY, ArmorItem.Type.HELMET, new Item.Properties().stacksTo(1).durability(160000).rarity(Rarity.EPIC)));
    /**
     * Durability is set on the properties directly and is the same for every slot: 160000 for each
     * XRAY piece, then 160000 more per tier up to 640000 for ULTRA. Defense and the rest of the
     * armor values come from the ModArmorMaterials entry.
     */
    public static final DeferredHolder<Item, ArmorItem> XRAY_CHESTPLATE = ITEMS.register("xray_chestplate",
            () -> new ArmorItem(ModArmorMaterials.XRAY, ArmorItem.Type.CHESTPLATE, new Item.Properties().stacksTo(1).durability(160000).rarity(Rarity.EPIC)));
    public static final DeferredHolder<Item, ArmorItem> XRAY_LEGGINGS = ITEMS.register("xray_leggings",
            () -> new ArmorItem(ModArmorMaterials.XRAY, ArmorItem.Type.LEGGINGS, new Item.Properties().stacksTo(1).durability(160000).rarity(Rarity.EPIC)));
    public static final DeferredHolder<Item, ArmorItem> XRAY_BOOTS = ITEMS.register("xray_boots",
            () -> new ArmorItem(ModArmorMaterials.XRAY, ArmorItem.Type.BOOTS, new Item.Properties().stacksTo(1).durability(160000).rarity(Rarity.EPIC)));

    /**
     * Only the material and the durability change between armor tiers; stack size and rarity stay
     * the same.
     */
    public static final DeferredHolder<Item, ArmorItem> SUPER_HELMET = ITEMS.register("super_helmet",
            () -> new ArmorItem(ModArmorMaterials.SUPER, ArmorItem.Type.HELMET, new Item.Properties().stacksTo(1).durability(320000).rarity(Rarity.EPIC)));
    public static final DeferredHolder<Item, ArmorItem> SUPER_CHESTPLATE = ITEMS.register("super_chestplate",
            () -> new ArmorItem(ModArmorMaterials.SUPER, ArmorItem.Type.CHESTPLATE, new Item.Properties().stacksTo(1).durability(320000).rarity(Rarity.EPIC)));
    public static final DeferredHolder<Item, ArmorItem> SUPER_LEGGINGS = ITEMS.register("super_leggings",
            () -> new ArmorItem(ModArmorMaterials.SUPER, ArmorItem.Type.LEGGINGS, new Item.Properties().stacksTo(1).durability(320000).rarity(Rarity.EPIC)));
    public static final DeferredHolder<Item, ArmorItem> SUPER_BOOTS = ITEMS.register("super_boots",
            () -> new ArmorItem(ModArmorMaterials.SUPER, ArmorItem.Type.BOOTS, new Item.Properties().stacksTo(1).durability(320000).rarity(Rarity.EPIC)));

    public static final DeferredHolder<Item, ArmorItem> SUPER_XRAY_HELMET = ITEMS.register("super_xray_helmet",
            () -> new ArmorItem(ModArmorMaterials.SUPER_XRAY, ArmorItem.Type.HELMET, new Item.Properties().stacksTo(1).durability(480000).rarity(Rarity.EPIC)));
    public static final DeferredHolder<Item, ArmorItem> SUPER_XRAY_CHESTPLATE = ITEMS.register("super_xray_chestplate",
            () -> new ArmorItem(ModArmorMaterials.SUPER_XRAY, ArmorItem.Type.CHESTPLATE, new Item.Properties().stacksTo(1).durability(480000).rarity(Rarity.EPIC)));
    public static final DeferredHolder<Item, ArmorItem> SUPER_XRAY_LEGGINGS = ITEMS.register("super_xray_leggings",
            () -> new ArmorItem(ModArmorMaterials.SUPER_XRAY, ArmorItem.Type.LEGGINGS, new Item.Properties().stacksTo(1).durability(480000).rarity(Rarity.EPIC)));
    public static final DeferredHolder<Item, ArmorItem> SUPER_XRAY_BOOTS = ITEMS.register("super_xray_boots",
            () -> new ArmorItem(ModArmorMaterials.SUPER_XRAY, ArmorItem.Type.BOOTS, new Item.Properties().stacksTo(1).durability(480000).rarity(Rarity.EPIC)));

    public static final DeferredHolder<Item, ArmorItem> ULTRA_HELMET = ITEMS.register("ultra_helmet",
            () -> new ArmorItem(ModArmorMaterials.ULTRA, ArmorItem.Type.HELMET, new Item.Properties().stacksTo(1).durability(640000).rarity(Rarity.EPIC)));
    public static final DeferredHolder<Item, ArmorItem> ULTRA_CHESTPLATE = ITEMS.register("ultra_chestplate",
            () -> new ArmorItem(ModArmorMaterials.ULTRA, ArmorItem.Type.CHESTPLATE, new Item.Properties().stacksTo(1).durability(640000).rarity(Rarity.EPIC)));
    public static final DeferredHolder<Item, ArmorItem> ULTRA_LEGGINGS = ITEMS.register("ultra_leggings",
            () -> new ArmorItem(ModArmorMaterials.ULTRA, ArmorItem.Type.LEGGINGS, new Item.Properties().stacksTo(1).durability(640000).rarity(Rarity.EPIC)));
    public static final DeferredHolder<Item, ArmorItem> ULTRA_BOOTS = ITEMS.register("ultra_boots",
            () -> new ArmorItem(ModArmorMaterials.ULTRA, ArmorItem.Type.BOOTS, new Item.Properties().stacksTo(1).durability(640000).rarity(Rarity.EPIC)));

    // -------------------------
    // Food
    // -------------------------
    public static final DeferredHolder<Item, Item> XRAY_APPLE = ITEMS.register("xray_apple",
            () -> new XrayAppleItem(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC).food(new FoodProperties(5, 10.0f, true, 1.6f, Optional.empty(), List.of())), 2, 2, 2, 4, 4, 4, 1));
    /**
     * FoodProperties here takes nutrition, saturation, always-edible, eat seconds, a converts-to
     * result and an effect list, with the last two left empty. Nutrition and saturation rise by 5
     * and 10 per tier. True lets the food be eaten on a full hunger bar, and 1.6 is the usual
     * eating time in seconds. Of the seven trailing ints passed to XrayAppleItem, all but the last
     * grow with the tier.
     */
    public static final DeferredHolder<Item, Item> SUPER_APPLE = ITEMS.register("super_apple",
            () -> new XrayAppleItem(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC).food(new FoodProperties(10, 20.0f, true, 1.6f, Optional.empty(), List.of())), 3, 3, 3, 6, 6, 6, 1));
    public static final DeferredHolder<Item, Item> SUPER_XRAY_APPLE = ITEMS.register("super_xray_apple",
            () -> new XrayAppleItem(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC).food(new FoodProperties(15, 30.0f, true, 1.6f, Optional.empty(), List.of())), 4, 4, 4, 8, 8, 8, 1));
    public static final DeferredHolder<Item, Item> ULTRA_APPLE = ITEMS.register("ultra_apple",
            () -> new XrayAppleItem(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC).food(new FoodProperties(20, 40.0f, true, 1.6f, Optional.empty(), List.of())), 5, 5, 5, 10, 10, 10, 1));

    /**
     * Beef, pork, chicken, beetroot and bread all use XrayAppleItem with exactly the apple's
     * arguments for the same tier, so within a tier they differ only by registry name.
     */
    public static final DeferredHolder<Item, Item> XRAY_BEEF = ITEMS.register("xray_beef",
            () -> new XrayAppleItem(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC).food(new FoodProperties(5, 10.0f, true, 1.6f, Optional.empty(), List.of())), 2, 2, 2, 4, 4, 4, 1));
    public static final DeferredHolder<Item, Item> SUPER_BEEF = ITEMS.register("super_beef",
            () -> new XrayAppleItem(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC).food(new FoodProperties(10, 20.0f, true, 1.6f, Optional.empty(), List.of())), 3, 3, 3, 6, 6, 6, 1));
    public static final DeferredHolder<Item, Item> SUPER_XRAY_BEEF = ITEMS.register("super_xray_beef",
            () -> new XrayAppleItem(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC).food(new FoodProperties(15, 30.0f, true, 1.6f, Optional.empty(), List.of())), 4, 4, 4, 8, 8, 8, 1));
    public static final DeferredHolder<Item, Item> ULTRA_BEEF = ITEMS.register("ultra_beef",
            () -> new XrayAppleItem(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC).food(new FoodProperties(20, 40.0f, true, 1.6f, Optional.empty(), List.of())), 5, 5, 5, 10, 10, 10, 1));

    public static final DeferredHolder<Item, Item> XRAY_PORK = ITEMS.register("xray_pork",
            () -> new XrayAppleItem(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC).food(new FoodProperties(5, 10.0f, true, 1.6f, Optional.empty(), List.of())), 2, 2, 2, 4, 4, 4, 1));
    public static final DeferredHolder<Item, Item> SUPER_PORK = ITEMS.register("super_pork",
            () -> new XrayAppleItem(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC).food(new FoodProperties(10, 20.0f, true, 1.6f, Optional.empty(), List.of())), 3, 3, 3, 6, 6, 6, 1));
    public static final DeferredHolder<Item, Item> SUPER_XRAY_PORK = ITEMS.register("super_xray_pork",
            () -> new XrayAppleItem(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC).food(new FoodProperties(15, 30.0f, true, 1.6f, Optional.empty(), List.of())), 4, 4, 4, 8, 8, 8, 1));
    public static final DeferredHolder<Item, Item> ULTRA_PORK = ITEMS.register("ultra_pork",
            () -> new XrayAppleItem(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC).food(new FoodProperties(20, 40.0f, true, 1.6f, Optional.empty(), List.of())), 5, 5, 5, 10, 10, 10, 1));

    public static final DeferredHolder<Item, Item> XRAY_CHICKEN = ITEMS.register("xray_chicken",
            () -> new XrayAppleItem(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC).food(new FoodProperties(5, 10.0f, true, 1.6f, Optional.empty(), List.of())), 2, 2, 2, 4, 4, 4, 1));
    public static final DeferredHolder<Item, Item> SUPER_CHICKEN = ITEMS.register("super_chicken",
            () -> new XrayAppleItem(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC).food(new FoodProperties(10, 20.0f, true, 1.6f, Optional.empty(), List.of())), 3, 3, 3, 6, 6, 6, 1));
    public static final DeferredHolder<Item, Item> SUPER_XRAY_CHICKEN = ITEMS.register("super_xray_chicken",
            () -> new XrayAppleItem(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC).food(new FoodProperties(15, 30.0f, true, 1.6f, Optional.empty(), List.of())), 4, 4, 4, 8, 8, 8, 1));
    public static final DeferredHolder<Item, Item> ULTRA_CHICKEN = ITEMS.register("ultra_chicken",
            () -> new XrayAppleItem(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC).food(new FoodProperties(20, 40.0f, true, 1.6f, Optional.empty(), List.of())), 5, 5, 5, 10, 10, 10, 1));

    public static final DeferredHolder<Item, Item> XRAY_BEETROOT = ITEMS.register("xray_beetroot",
            () -> new XrayAppleItem(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC).food(new FoodProperties(5, 10.0f, true, 1.6f, Optional.empty(), List.of())), 2, 2, 2, 4, 4, 4, 1));
    public static final DeferredHolder<Item, Item> SUPER_BEETROOT = ITEMS.register("super_beetroot",
            () -> new XrayAppleItem(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC).food(new FoodProperties(10, 20.0f, true, 1.6f, Optional.empty(), List.of())), 3, 3, 3, 6, 6, 6, 1));
    public static final DeferredHolder<Item, Item> SUPER_XRAY_BEETROOT = ITEMS.register("super_xray_beetroot",
            () -> new XrayAppleItem(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC).food(new FoodProperties(15, 30.0f, true, 1.6f, Optional.empty(), List.of())), 4, 4, 4, 8, 8, 8, 1));
    public static final DeferredHolder<Item, Item> ULTRA_BEETROOT = ITEMS.register("ultra_beetroot",
            () -> new XrayAppleItem(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC).food(new FoodProperties(20, 40.0f, true, 1.6f, Optional.empty(), List.of())), 5, 5, 5, 10, 10, 10, 1));

    public static final DeferredHolder<Item, Item> XRAY_BREAD = ITEMS.register("xray_bread",
            () -> new XrayAppleItem(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC).food(new FoodProperties(5, 10.0f, true, 1.6f, Optional.empty(), List.of())), 2, 2, 2, 4, 4, 4, 1));
    public static final DeferredHolder<Item, Item> SUPER_BREAD = ITEMS.register("super_bread",
            () -> new XrayAppleItem(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC).food(new FoodProperties(10, 20.0f, true, 1.6f, Optional.empty(), List.of())), 3, 3, 3, 6, 6, 6, 1));
    public static final DeferredHolder<Item, Item> SUPER_XRAY_BREAD = ITEMS.register("super_xray_bread",
            () -> new XrayAppleItem(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC).food(new FoodProperties(15, 30.0f, true, 1.6f, Optional.empty(), List.of())), 4, 4, 4, 8, 8, 8, 1));
    public static final DeferredHolder<Item, Item> ULTRA_BREAD = ITEMS.register("ultra_bread",
            () -> new XrayAppleItem(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC).food(new FoodProperties(20, 40.0f, true, 1.6f, Optional.empty(), List.of())), 5, 5, 5, 10, 10, 10, 1));

    /**
     * Soups take the same food values and trailing ints as the apples of their tier but go to
     * XraySoupItem and stack only to 1.
     */
    public static final DeferredHolder<Item, Item> XRAY_SOUP = ITEMS.register("xray_soup",
            () -> new XraySoupItem(new Item.Properties().stacksTo(1).rarity(Rarity.EPIC).food(new FoodProperties(5, 10.0f, true, 1.6f, Optional.empty(), List.of())), 2, 2, 2, 4, 4, 4, 1));
    public static final DeferredHolder<Item, Item> SUPER_SOUP = ITEMS.register("super_soup",
            () -> new XraySoupItem(new Item.Properties().stacksTo(1).rarity(Rarity.EPIC).food(new FoodProperties(10, 20.0f, true, 1.6f, Optional.empty(), List.of())), 3, 3, 3, 6, 6, 6, 1));
    public static final DeferredHolder<Item, Item> SUPER_XRAY_SOUP = ITEMS.register("super_xray_soup",
            () -> new XraySoupItem(new Item.Properties().stacksTo(1).rarity(Rarity.EPIC).food(new FoodProperties(15, 30.0f, true, 1.6f, Optional.empty(), List.of())), 4, 4, 4, 8, 8, 8, 1));
    public static final DeferredHolder<Item, Item> ULTRA_SOUP = ITEMS.register("ultra_soup",
            () -> new XraySoupItem(new Item.Properties().stacksTo(1).rarity(Rarity.EPIC).food(new FoodProperties(20, 40.0f, true, 1.6f, Optional.empty(), List.of())), 5, 5, 5, 10, 10, 10, 1));

    // -------------------------
    // Arrows
    // -------------------------
    public static final DeferredHolder<Item, ModArrowItem> XRAY_ARROW = ITEMS.register("xray_arrow",
            () -> new ModArrowItem(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC), 4f));
    /**
     * The float given to ModArrowItem runs 4, 8, 12, 16 from XRAY to ULTRA, so this one gets 8.
     */
    public static final DeferredHolder<Item, ModArrowItem> SUPER_ARROW = ITEMS.register("super_arrow",
            () -> new ModArrowItem(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC), 8f));
    public static final DeferredHolder<Item, ModArrowItem> SUPER_XRAY_ARROW = ITEMS.register("super_xray_arrow",
            () -> new ModArrowItem(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC), 12f));
    public static final DeferredHolder<Item, ModArrowItem> ULTRA_ARROW = ITEMS.register("ultra_arrow",
            () -> new ModArrowItem(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC), 16f));

    // -------------------------
    // Tridents
    // -------------------------
    public static final DeferredHolder<Item, WelnovikTridentItem> XRAY_TRIDENT = ITEMS.register("xray_trident",
            () -> new WelnovikTridentItem(WelnovikTridentStats.XRAY, ModEntities.XRAY_TRIDENT.get(), 1));
    /**
     * Each trident reads its entity type from ModEntities inside the supplier, so that registry
     * must already be filled when items are built. The stats object and the int, 1 to 4 by tier,
     * are passed through unchanged.
     */
    public static final DeferredHolder<Item, WelnovikTridentItem> SUPER_TRIDENT = ITEMS.register("super_trident",
            () -> new WelnovikTridentItem(WelnovikTridentStats.SUPER, ModEntities.SUPER_TRIDENT.get(), 2));
    public static final DeferredHolder<Item, WelnovikTridentItem> SUPER_XRAY_TRIDENT = ITEMS.register("super_xray_trident",
            () -> new WelnovikTridentItem(WelnovikTridentStats.SUPER_XRAY, ModEntities.SUPER_XRAY_TRIDENT.get(), 3));
    public static final DeferredHolder<Item, WelnovikTridentItem> ULTRA_TRIDENT = ITEMS.register("ultra_trident",
            () -> new WelnovikTridentItem(WelnovikTridentStats.ULTRA, ModEntities.ULTRA_TRIDENT.get(), 4));

    // -------------------------
    // Maces
    // -------------------------
    public static final DeferredHolder<Item, WelnovikMaceItem> XRAY_MACE = ITEMS.register("xray_mace",
            () -> new WelnovikMaceItem(WelnovikMaceStats.XRAY, 2) {
                // The anonymous subclass exists only for this override. Each call rebuilds the
                // mace's modifiers from super and adds reach 1 on top, so any change
                // WelnovikMaceItem makes to its own modifiers carries through.
                @Override
                public ItemAttributeModifiers getDefaultAttributeModifiers() {
                    // Reach is added on top of whatever WelnovikMaceItem supplies instead of
                    // replacing it. The name string must match the registry name so the "_reach"
                    // id stays unique.
                    return addReach(super.getDefaultAttributeModifiers(), 1, "xray_mace");
                }
            });

    /**
     * Same pattern as the XRAY mace, with reach 2. The constructor int runs 2, 4, 6, 8 across
     * tiers while reach runs 1 to 4.
     */
    public static final DeferredHolder<Item, WelnovikMaceItem> SUPER_MACE = ITEMS.register("super_mace",
            () -> new WelnovikMaceItem(WelnovikMaceStats.SUPER, 4) {
                @Override
                public ItemAttributeModifiers getDefaultAttributeModifiers() {
                    return addReach(super.getDefaultAttributeModifiers(), 2, "super_mace");
                }
            });

    public static final DeferredHolder<Item, WelnovikMaceItem> SUPER_XRAY_MACE = ITEMS.register("super_xray_mace",
            () -> new WelnovikMaceItem(WelnovikMaceStats.SUPER_XRAY, 6) {
                @Override
                public ItemAttributeModifiers getDefaultAttributeModifiers() {
                    return addReach(super.getDefaultAttributeModifiers(), 3, "super_xray_mace");
                }
            });

    public static final DeferredHolder<Item, WelnovikMaceItem> ULTRA_MACE = ITEMS.register("ultra_mace",
            () -> new WelnovikMaceItem(WelnovikMaceStats.ULTRA, 8) {
                @Override
                public ItemAttributeModifiers getDefaultAttributeModifiers() {
                    return addReach(super.getDefaultAttributeModifiers(), 4, "ultra_mace");
                }
            });

    // -------------------------
    // Shields (+armor when held)
    // -------------------------
    private static Item.Properties shieldPropertiesWithArmor(int armorBonus, String name) {
        // Shields are handheld items (not armor), so "when held" armor is applied via attribute modifiers with
        // MAINHAND and OFFHAND slot groups.
        ResourceLocation modifierId = ResourceLocation.fromNamespaceAndPath("welnovik", name + "_armor");

        // Each hand has its own modifier id, so two shields held at once both count. Armor rises 4
        // per tier, from 4 for XRAY up to 16 for ULTRA.
        AttributeModifier armorModifier = new AttributeModifier(modifierId, armorBonus, AttributeModifier.Operation.ADD_VALUE);
        // Same amount as the main-hand modifier, under a separate id ending in "_offhand", such as
        // "welnovik:ultra_shield_armor_offhand".
        AttributeModifier offhandModifier = new AttributeModifier(ResourceLocation.fromNamespaceAndPath("welnovik", name + "_armor_offhand"),
                armorBonus, AttributeModifier.Operation.ADD_VALUE);

        // The armor counts only while the shield is in a hand; for the XRAY shield that is +4
        // armor whichever hand holds it. The attribute is ARMOR, so it adds to armor points, not
        // toughness.
        ItemAttributeModifiers attributes = ItemAttributeModifiers.builder()
                .add(Attributes.ARMOR, armorModifier, EquipmentSlotGroup.MAINHAND)
                .add(Attributes.ARMOR, offhandModifier, EquipmentSlotGroup.OFFHAND)
                .build();

        // No durability is set on these properties, so they carry none of their own.
        return new Item.Properties().stacksTo(1).rarity(Rarity.EPIC).attributes(attributes);
    }

    /**
     * ModShieldItem gets both the tier and the ingot supplier. Its properties are built only when
     * the supplier runs, with the shield's registry name as the id prefix.
     */
    public static final DeferredHolder<Item, ShieldItem> XRAY_SHIELD = ITEMS.register("xray_shield",
            () -> new ModShieldItem(XRAY_TIER, () -> XRAY_INGOT.get(), shieldPropertiesWithArmor(4, "xray_shield")));
    public static final DeferredHolder<Item, ShieldItem> SUPER_SHIELD = ITEMS.register("super_shield",
            () -> new ModShieldItem(SUPER_TIER, () -> SUPER_INGOT.get(), shieldPropertiesWithArmor(8, "super_shield")));
    public static final DeferredHolder<Item, ShieldItem> SUPER_XRAY_SHIELD = ITEMS.register("super_xray_shield",
            () -> new ModShieldItem(SUPER_XRAY_TIER, () -> SUPER_XRAY_INGOT.get(), shieldPropertiesWithArmor(12, "super_xray_shield")));
    public static final DeferredHolder<Item, ShieldItem> ULTRA_SHIELD = ITEMS.register("ultra_shield",
            () -> new ModShieldItem(ULTRA_TIER, () -> ULTRA_INGOT.get(), shieldPropertiesWithArmor(16, "ultra_shield")));

    // -------------------------
    // Paxels
    // -------------------------
    private static DeferredHolder<Item, PaxelItem> registerPaxel(String name, Tier tier, float damage, float attackSpeed, int reach, int enchantmentValue, int fortuneLevel) {
        // PaxelItem gets the pickaxe, shovel and axe mineable tags, plus its own enchantment value
        // and fortune level, which are separate from the tier's enchantability.
        return ITEMS.register(name, () -> {
            ItemAttributeModifiers mods = buildWeaponMods(tier, damage, attackSpeed, reach, name);
            Item.Properties props = new Item.Properties().stacksTo(1).rarity(Rarity.EPIC).attributes(mods);
            // List.of gives a fixed, unmodifiable list of the three tags in this order.
            return new PaxelItem(tier, List.of(
                    BlockTags.MINEABLE_WITH_PICKAXE,
                    BlockTags.MINEABLE_WITH_SHOVEL,
                    BlockTags.MINEABLE_WITH_AXE
            ), props, enchantmentValue, fortuneLevel);
        });
    }

    /**
     * Damage steps by 32 from 27 to 123, so the modifiers run from 31 to 127 with the tier's 4.
     * Attack speed 0 leaves the player's base of 4 attacks per second. Enchantment value rises 100
     * and fortune level 5 per tier.
     */
    public static final DeferredHolder<Item, PaxelItem> XRAY_PAXEL = registerPaxel("xray_paxel", XRAY_TIER, 27f, 0f, 1, 100, 5);
    public static final DeferredHolder<Item, PaxelItem> SUPER_PAXEL = registerPaxel("super_paxel", SUPER_TIER, 59f, 0f, 2, 200, 10);
    public static final DeferredHolder<Item, PaxelItem> SUPER_XRAY_PAXEL = registerPaxel("super_xray_paxel", SUPER_XRAY_TIER, 91f, 0f, 3, 300, 15);
    public static final DeferredHolder<Item, PaxelItem> ULTRA_PAXEL = registerPaxel("ultra_paxel", ULTRA_TIER, 123f, 0f, 4, 400, 20);

    // -------------------------
    // Shears
    // -------------------------
    private static final float XRAY_SHEARS_EXTRA = 5f;
    /**
     * Shears extras step by 10 from 5 to 35, giving damage modifiers of 9 up to 39 once the tier
     * bonus is added.
     */
    private static final float SUPER_SHEARS_EXTRA = 15f;
    private static final float SUPER_XRAY_SHEARS_EXTRA = 25f;
    private static final float ULTRA_SHEARS_EXTRA = 35f;

    /**
     * Among the tool helpers, only this one copies the tier's uses into the durability property
     * itself: 12500 for XRAY up to 50000 for ULTRA. Attack speed 0 leaves the base 4 attacks per
     * second.
     */
    private static DeferredHolder<Item, CustomShearsItem> registerShears(String name, Tier tier, float extraDamage, int reach) {
        return ITEMS.register(name, () -> {
            ItemAttributeModifiers mods = buildWeaponMods(tier, extraDamage, 0f, reach, name);
            Item.Properties props = new Item.Properties().stacksTo(1).rarity(Rarity.EPIC).durability(tier.getUses()).attributes(mods);
            // CustomShearsItem also receives the tier itself alongside the prepared properties.
            return new CustomShearsItem(tier, props);
        });
    }

    public static final DeferredHolder<Item, CustomShearsItem> XRAY_SHEARS = registerShears("xray_shears", XRAY_TIER, XRAY_SHEARS_EXTRA, 1);
    public static final DeferredHolder<Item, CustomShearsItem> SUPER_SHEARS = registerShears("super_shears", SUPER_TIER, SUPER_SHEARS_EXTRA, 2);
    public static final DeferredHolder<Item, CustomShearsItem> SUPER_XRAY_SHEARS = registerShears("super_xray_shears", SUPER_XRAY_TIER, SUPER_XRAY_SHEARS_EXTRA, 3);
    public static final DeferredHolder<Item, CustomShearsItem> ULTRA_SHEARS = registerShears("ultra_shears", ULTRA_TIER, ULTRA_SHEARS_EXTRA, 4);

    // -------------------------
    // Katars
    // -------------------------
    private static DeferredHolder<Item, WelnovikKatarItem> registerKatar(String name, Tier tier, float extraDamage, float attackSpeed, int reach) {
        return ITEMS.register(name, () -> {
            ItemAttributeModifiers mods = buildWeaponMods(tier, extraDamage, attackSpeed, reach, name);
            Item.Properties props = new Item.Properties().stacksTo(1).rarity(Rarity.EPIC).attributes(mods);
            // Reach goes both into the attribute modifiers and into WelnovikKatarItem itself.
            return new WelnovikKatarItem(tier, reach, props);
        });
    }

    /**
     * Damage extras step by 320 from 315 to 1275, and attack speed by 16 from 12 to 60. The XRAY
     * katar therefore carries a 319 damage modifier and 16 attacks per second, with reach again 1
     * to 4.
     */
    public static final DeferredHolder<Item, WelnovikKatarItem> XRAY_KATAR = registerKatar("xray_katar", XRAY_TIER, 315f, 12f, 1);
    public static final DeferredHolder<Item, WelnovikKatarItem> SUPER_KATAR = registerKatar("super_katar", SUPER_TIER, 635f, 28f, 2);
    public static final DeferredHolder<Item, WelnovikKatarItem> SUPER_XRAY_KATAR = registerKatar("super_xray_katar", SUPER_XRAY_TIER, 955f, 44f, 3);
    public static final DeferredHolder<Item, WelnovikKatarItem> ULTRA_KATAR = registerKatar("ultra_katar", ULTRA_TIER, 1275f, 60f, 4);

    // -------------------------
    // Totems
    // -------------------------
    public static final DeferredHolder<Item, TotemItem> XRAY_TOTEM = ITEMS.register("xray_totem",
            () -> new TotemItem(new Item.Properties(), 16, 25, new int[]{1, 1, 1, 1, 1, 1}));
    /**
     * Totems use default properties, so this class gives them neither EPIC rarity nor a stack
     * limit. Their first int doubles per tier (16 to 128), the second rises by 25, and each gets
     * its own six-entry array.
     */
    public static final DeferredHolder<Item, TotemItem> SUPER_TOTEM = ITEMS.register("super_totem",
            () -> new TotemItem(new Item.Properties(), 32, 50, new int[]{2, 2, 2, 2, 2, 1}));
    public static final DeferredHolder<Item, TotemItem> SUPER_XRAY_TOTEM = ITEMS.register("super_xray_totem",
            () -> new TotemItem(new Item.Properties(), 64, 75, new int[]{3, 3, 3, 3, 3, 1}));
    public static final DeferredHolder<Item, TotemItem> ULTRA_TOTEM = ITEMS.register("ultra_totem",
            () -> new TotemItem(new Item.Properties(), 128, 100, new int[]{4, 4, 4, 4, 4, 1}));

    // -------------------------
    // Coals
    // -------------------------
    public static final DeferredHolder<Item, Item> XRAY_COAL = ITEMS.register("xray_coal",
            () -> new Item(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC)));
    /**
     * Plain items stacking to 64 with EPIC rarity; this class attaches no behavior to them.
     */
    public static final DeferredHolder<Item, Item> SUPER_COAL = ITEMS.register("super_coal",
            () -> new Item(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC)));
    public static final DeferredHolder<Item, Item> SUPER_XRAY_COAL = ITEMS.register("super_xray_coal",
            () -> new Item(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC)));
    public static final DeferredHolder<Item, Item> ULTRA_COAL = ITEMS.register("ultra_coal",
            () -> new Item(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC)));

    // -------------------------
    // Charms
    // -------------------------
    public static final DeferredHolder<Item, RepairCharmItem> XRAY_REPAIR_CHARM = ITEMS.register("xray_repair_charm",
            () -> new RepairCharmItem(new Item.Properties(), 10));
    /**
     * Repair charms also use default properties; their int falls as the tier rises, 10, 6, 3, 1.
     */
    public static final DeferredHolder<Item, RepairCharmItem> SUPER_REPAIR_CHARM = ITEMS.register("super_repair_charm",
            () -> new RepairCharmItem(new Item.Properties(), 6));
    public static final DeferredHolder<Item, RepairCharmItem> SUPER_XRAY_REPAIR_CHARM = ITEMS.register("super_xray_repair_charm",
            () -> new RepairCharmItem(new Item.Properties(), 3));
    public static final DeferredHolder<Item, RepairCharmItem> ULTRA_REPAIR_CHARM = ITEMS.register("ultra_repair_charm",
            () -> new RepairCharmItem(new Item.Properties(), 1));

    // -------------------------
    // Bows + Crossbows
    // -------------------------
    public static final DeferredHolder<Item, WelnovikBowItem> XRAY_BOW = ITEMS.register("xray_bow",
            () -> new WelnovikBowItem(XRAY_TIER, 2f, 2));
    /**
     * WelnovikBowItem receives the tier, a float stepping from 2 to 5 and an int following 2, 3,
     * 5, 8; this class passes no properties to it.
     */
    public static final DeferredHolder<Item, WelnovikBowItem> SUPER_BOW = ITEMS.register("super_bow",
            () -> new WelnovikBowItem(SUPER_TIER, 3f, 3));
    public static final DeferredHolder<Item, WelnovikBowItem> SUPER_XRAY_BOW = ITEMS.register("super_xray_bow",
            () -> new WelnovikBowItem(SUPER_XRAY_TIER, 4f, 5));
    public static final DeferredHolder<Item, WelnovikBowItem> ULTRA_BOW = ITEMS.register("ultra_bow",
            () -> new WelnovikBowItem(ULTRA_TIER, 5f, 8));

    public static final DeferredHolder<Item, WelnovikCrossbowItem> XRAY_CROSSBOW = ITEMS.register("xray_crossbow",
            () -> new WelnovikCrossbowItem(WelnovikCrossbowStats.XRAY, new Item.Properties().rarity(Rarity.EPIC)));
    /**
     * Crossbows get a stats object and EPIC properties; this class sets no stack size or
     * durability for them.
     */
    public static final DeferredHolder<Item, WelnovikCrossbowItem> SUPER_CROSSBOW = ITEMS.register("super_crossbow",
            () -> new WelnovikCrossbowItem(WelnovikCrossbowStats.SUPER, new Item.Properties().rarity(Rarity.EPIC)));
    public static final DeferredHolder<Item, WelnovikCrossbowItem> SUPER_XRAY_CROSSBOW = ITEMS.register("super_xray_crossbow",
            () -> new WelnovikCrossbowItem(WelnovikCrossbowStats.SUPER_XRAY, new Item.Properties().rarity(Rarity.EPIC)));
    public static final DeferredHolder<Item, WelnovikCrossbowItem> ULTRA_CROSSBOW = ITEMS.register("ultra_crossbow",
            () -> new WelnovikCrossbowItem(WelnovikCrossbowStats.ULTRA, new Item.Properties().rarity(Rarity.EPIC)));

    // -------------------------
    // Elytra
    // -------------------------
    public static final DeferredHolder<Item, WelnovikElytraItem> XRAY_ELYTRA = ITEMS.register("xray_elytra",
            () -> new WelnovikElytraItem(new Item.Properties().durability(160000), 25, 32, 100f, 100f, () -> XRAY_INGOT.get()));
    /**
     * Durability follows the armor scheme of 160000 per tier. The ingot supplier is passed unread,
     * as with the tiers, so the holder is read only after items exist. The remaining numbers grow
     * linearly: 25, 32 and 100 for XRAY, each step adding the same again.
     */
    public static final DeferredHolder<Item, WelnovikElytraItem> SUPER_ELYTRA = ITEMS.register("super_elytra",
            () -> new WelnovikElytraItem(new Item.Properties().durability(320000), 50, 64, 200f, 200f, () -> SUPER_INGOT.get()));
    public static final DeferredHolder<Item, WelnovikElytraItem> SUPER_XRAY_ELYTRA = ITEMS.register("super_xray_elytra",
            () -> new WelnovikElytraItem(new Item.Properties().durability(480000), 75, 96, 300f, 300f, () -> SUPER_XRAY_INGOT.get()));
    public static final DeferredHolder<Item, WelnovikElytraItem> ULTRA_ELYTRA = ITEMS.register("ultra_elytra",
            () -> new WelnovikElytraItem(new Item.Properties().durability(640000), 100, 128, 400f, 400f, () -> ULTRA_INGOT.get()));

    /**
     * Attaches ITEMS to the given bus, which should be the mod's event bus, once during mod setup.
     * The call itself loads this class if it is not yet loaded, which runs every field initializer
     * above, so all entries are queued before the register is attached.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
