/*
 * Registers four armor materials under the "welnovik" namespace, each built by createMaterial from
 * a tier number 1 to 4 and a lazy supplier for its repair ingot. Per-slot defense, toughness and
 * knockback resistance grow linearly with that number, while the durability multiplier stays the
 * same for all tiers. The same number also picks the texture layer name through getMaterialName,
 * so each tier number must stay paired with its registered name. Nothing is built until the
 * deferred register creates the entries.
 */
package net.welnovik.welnovik.init;

import java.util.EnumMap;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModArmorMaterials {
    public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS =
            DeferredRegister.create(Registries.ARMOR_MATERIAL, "welnovik");

    /**
     * Per-slot defense at tier 1; createMaterial multiplies each by the tier, so ULTRA (4) gets a
     * chestplate of 32 * 4 = 128.
     */
    private static final int HELMET_DEFENSE = 16;
    private static final int CHEST_DEFENSE = 32;
    private static final int LEGGINGS_DEFENSE = 24;
    private static final int BOOTS_DEFENSE = 16;
    /**
     * This value is passed unscaled, so every tier gets the same durability multiplier.
     */
    private static final int DURABILITY_MULTIPLIER_BASE = 1;
    /**
     * Multiplied by the tier as an int and widened to the float toughness, e.g. SUPER_XRAY gives
     * 100 * 3 = 300.
     */
    private static final int TOUGHNESS_BASE = 100;
    /**
     * Scaled by the tier in the same way as toughness, e.g. SUPER gives 100.0F * 2 = 200.0F.
     */
    private static final float KNOCKBACK_RESIST_BASE = 100.0F;

    /**
     * ModItems.XRAY_INGOT.get() is wrapped in a supplier, so the ingot is only looked up when the
     * repair ingredient is requested.
     */
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> XRAY =
            ARMOR_MATERIALS.register("xray",
                    () -> createMaterial(1, () -> ModItems.XRAY_INGOT.get())
            );

    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> SUPER =
            ARMOR_MATERIALS.register("super",
                    () -> createMaterial(2, () -> ModItems.SUPER_INGOT.get())
            );

    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> SUPER_XRAY =
            ARMOR_MATERIALS.register("super_xray",
                    () -> createMaterial(3, () -> ModItems.SUPER_XRAY_INGOT.get())
            );

    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> ULTRA =
            ARMOR_MATERIALS.register("ultra",
                    () -> createMaterial(4, () -> ModItems.ULTRA_INGOT.get())
            );

    // Helper method to reduce duplication in armor material creation
    private static ArmorMaterial createMaterial(int multiplier, Supplier<Item> repairIngotSupplier) {
        // Only the four slots put below get a defense value.
        EnumMap<ArmorItem.Type, Integer> defenseMap = new EnumMap<>(ArmorItem.Type.class);
        defenseMap.put(ArmorItem.Type.HELMET, HELMET_DEFENSE * multiplier);
        defenseMap.put(ArmorItem.Type.CHESTPLATE, CHEST_DEFENSE * multiplier);
        defenseMap.put(ArmorItem.Type.LEGGINGS, LEGGINGS_DEFENSE * multiplier);
        defenseMap.put(ArmorItem.Type.BOOTS, BOOTS_DEFENSE * multiplier);

        // A single texture layer whose id is welnovik:<name>, with the name taken from the tier
        // number rather than the registry name.
        List<ArmorMaterial.Layer> layers = List.of(
                new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("welnovik", getMaterialName(multiplier)))
        );

        // The repair ingredient is a supplier around a supplier, so Ingredient.of runs only when
        // it is first needed.
        return new ArmorMaterial(
                defenseMap,
                DURABILITY_MULTIPLIER_BASE,
                SoundEvents.ARMOR_EQUIP_NETHERITE,
                () -> Ingredient.of(repairIngotSupplier.get()),
                layers,
                TOUGHNESS_BASE * multiplier,
                KNOCKBACK_RESIST_BASE * multiplier
        );
    }

    // Helper method to get material name from multiplier
    private static String getMaterialName(int multiplier) {
        // Maps a tier number back to its material name. Any other value, such as a new tier 5 with
        // no case, falls back to "xray" and reuses the xray textures.
        return switch (multiplier) {
            case 1 -> "xray";
            case 2 -> "super";
            case 3 -> "super_xray";
            case 4 -> "ultra";
            default -> "xray"; // fallback
        };
    }
}
