package net.welnovik.welnovik.item;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;

/**
 * An elytra that also counts as the tier's chestplate: armor, toughness and knockback resistance
 * while worn on the chest. FlightStarter and the Curios capability let it fly from the back slot
 * too.
 */
public class WelnovikElytraItem extends ElytraItem {
    /**
     * The chestplate's modifier id, so the elytra's armor takes the place a chestplate's would.
     */
    private static final ResourceLocation ARMOR_ID = ResourceLocation.withDefaultNamespace("armor.chestplate");

    private final int enchantmentValue;
    private final Supplier<Item> repairItem;

    public WelnovikElytraItem(Properties properties, int enchantmentValue, int defense, float toughness,
                              float knockbackResistance, Supplier<Item> repairItem) {
        super(properties.attributes(ItemAttributeModifiers.builder()
                .add(Attributes.ARMOR, new AttributeModifier(ARMOR_ID, defense, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.CHEST)
                .add(Attributes.ARMOR_TOUGHNESS, new AttributeModifier(ARMOR_ID, toughness, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.CHEST)
                .add(Attributes.KNOCKBACK_RESISTANCE, new AttributeModifier(ARMOR_ID, knockbackResistance, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.CHEST)
                .build()));
        this.enchantmentValue = enchantmentValue;
        this.repairItem = repairItem;
    }

    @Override
    public EquipmentSlot getEquipmentSlot() {
        return EquipmentSlot.CHEST;
    }

    /**
     * Stops flying one point before breaking, so gliding never destroys the elytra.
     */
    @Override
    public boolean canElytraFly(ItemStack stack, LivingEntity entity) {
        return stack.getDamageValue() < stack.getMaxDamage() - 1;
    }

    /**
     * Wears the elytra as the vanilla one does: one point every 20 flight ticks, on the server.
     */
    @Override
    public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) {
        if (!entity.level().isClientSide && (flightTicks + 1) % 20 == 0) {
            stack.hurtAndBreak(1, entity, EquipmentSlot.CHEST);
        }
        return true;
    }

    @Override
    public int getEnchantmentValue() {
        return enchantmentValue;
    }

    @Override
    public boolean isValidRepairItem(ItemStack toRepair, ItemStack repair) {
        return repair.is(repairItem.get());
    }
}
