// Stand-in for Minecraft 1.21.1 (vanilla data components), written for the welnovik mod's calls; not the real API.
package net.minecraft.core.component;
import com.mojang.serialization.Codec;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Unit;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.enchantment.ItemEnchantments;
public final class DataComponents {
    public static final DataComponentType<CustomData> CUSTOM_DATA = register("custom_data",
            CompoundTag.CODEC.xmap(CustomData::of, CustomData::copyTag));
    public static final DataComponentType<Integer> MAX_STACK_SIZE = register("max_stack_size", Codec.INT);
    public static final DataComponentType<Integer> MAX_DAMAGE = register("max_damage", Codec.INT);
    public static final DataComponentType<Integer> DAMAGE = register("damage", Codec.INT);
    public static final DataComponentType<Unit> UNBREAKABLE = register("unbreakable", Codec.unit(Unit.INSTANCE));
    public static final DataComponentType<Rarity> RARITY = register("rarity", Codec.ofEnum(Rarity.class));
    /**
     * A null codec is passed here and for the other null entries below, so these types have no
     * codec, while in Minecraft each of these components has a persistent codec.
     */
    public static final DataComponentType<ItemEnchantments> ENCHANTMENTS = register("enchantments", null);
    public static final DataComponentType<ItemAttributeModifiers> ATTRIBUTE_MODIFIERS = register("attribute_modifiers", null);
    public static final DataComponentType<Unit> INTANGIBLE_PROJECTILE = register("intangible_projectile", Codec.unit(Unit.INSTANCE));
    public static final DataComponentType<FoodProperties> FOOD = register("food", null);
    public static final DataComponentType<Unit> FIRE_RESISTANT = register("fire_resistant", Codec.unit(Unit.INSTANCE));
    public static final DataComponentType<Component> CUSTOM_NAME = register("custom_name", null);
    public static final DataComponentType<ChargedProjectiles> CHARGED_PROJECTILES = register("charged_projectiles", null);
    private DataComponents() {}
    private static <T> DataComponentType<T> register(String name, Codec<T> codec) {
        DataComponentType<T> type = DataComponentType.<T>builder().persistent(codec).build();
        Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, ResourceLocation.withDefaultNamespace(name), type);
        return type;
    }
}
