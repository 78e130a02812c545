// Stand-in for Minecraft 1.21.1 (NBT form of item components), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item;
import com.mojang.serialization.Codec;
import it.unimi.dsi.fastutil.objects.Object2IntMap;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.component.ChargedProjectiles;
import net.minecraft.world.item.enchantment.*;
final class ComponentCodecs {
    private ComponentCodecs() {}
    @SuppressWarnings("unchecked")
    static Tag encode(DataComponentType<?> type, Object value, HolderLookup.Provider provider) {
        if (value instanceof ItemEnchantments e) {
            // Levels are written as a flat id-to-level compound, whereas Minecraft nests them
            // under a levels key.
            CompoundTag levels = new CompoundTag();
            for (Object2IntMap.Entry<Holder<Enchantment>> entry : e.entrySet()) {
                entry.getKey().unwrapKey().ifPresent(k -> levels.putInt(k.location().toString(), entry.getIntValue()));
            }
            return levels;
        }
        if (value instanceof ChargedProjectiles c) {
            ListTag list = new ListTag();
            for (ItemStack s : c.getItems()) if (!s.isEmpty()) list.add(s.save(provider));
            return list;
        }
        Codec<Object> codec = (Codec<Object>) type.codec();
        return codec == null ? null : NbtOps.encode(codec, value);
    }
    static Object decode(DataComponentType<?> type, Tag tag, HolderLookup.Provider provider) {
        if (type == net.minecraft.core.component.DataComponents.ENCHANTMENTS && tag instanceof CompoundTag levels) {
            ItemEnchantments.Mutable m = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
            HolderLookup.RegistryLookup<Enchantment> lookup = provider == null ? null : provider.<Enchantment>lookup(Registries.ENCHANTMENT).orElse(null);
            for (String key : levels.getAllKeys()) {
                ResourceKey<Enchantment> k = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse(key));
                if (lookup != null) lookup.get(k).ifPresent(h -> m.set(h, levels.getInt(key)));
            }
            return m.toImmutable();
        }
        if (type == net.minecraft.core.component.DataComponents.CHARGED_PROJECTILES && tag instanceof ListTag list) {
            List<ItemStack> stacks = new ArrayList<>();
            for (Tag t : list) ItemStack.parse(provider, t).ifPresent(stacks::add);
            return ChargedProjectiles.of(stacks);
        }
        Codec<?> codec = type.codec();
        return codec == null ? null : NbtOps.decode(codec, tag);
    }
}
