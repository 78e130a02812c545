// Stand-in for Minecraft 1.21.1 (armor piece), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item;
import java.util.Locale;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.component.ItemAttributeModifiers;
public class ArmorItem extends Item {
    protected final Type type;
    protected final Holder<ArmorMaterial> material;
    private ItemAttributeModifiers defaultModifiers;
    public ArmorItem(Holder<ArmorMaterial> material, Type type, Properties properties) {
        super(properties);
        this.material = material;
        this.type = type;
    }
    @Override public int getEnchantmentValue() { return material.value().enchantmentValue(); }
    @Override public boolean isValidRepairItem(ItemStack stack, ItemStack repair) { return material.value().repairIngredient().get().test(repair); }
    @Override public ItemAttributeModifiers getDefaultAttributeModifiers() {
        if (defaultModifiers == null) {
            ArmorMaterial m = material.value();
            ResourceLocation id = ResourceLocation.withDefaultNamespace("armor." + type.name().toLowerCase(Locale.ROOT));
            ItemAttributeModifiers.Builder b = ItemAttributeModifiers.builder()
                    .add(Attributes.ARMOR, new AttributeModifier(id, m.getDefense(type), AttributeModifier.Operation.ADD_VALUE), type.group)
                    .add(Attributes.ARMOR_TOUGHNESS, new AttributeModifier(id, m.toughness(), AttributeModifier.Operation.ADD_VALUE), type.group);
            if (m.knockbackResistance() > 0) {
                b.add(Attributes.KNOCKBACK_RESISTANCE, new AttributeModifier(id, m.knockbackResistance(), AttributeModifier.Operation.ADD_VALUE), type.group);
            }
            defaultModifiers = b.build();
        }
        return defaultModifiers;
    }
    public enum Type {
        /**
         * Lacks Minecraft's BODY type, which is used for animal armor.
         */
        HELMET(EquipmentSlotGroup.HEAD), CHESTPLATE(EquipmentSlotGroup.CHEST), LEGGINGS(EquipmentSlotGroup.LEGS), BOOTS(EquipmentSlotGroup.FEET);
        private final EquipmentSlotGroup group;
        Type(EquipmentSlotGroup group) { this.group = group; }
    }
}
