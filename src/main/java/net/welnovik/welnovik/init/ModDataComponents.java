/*
 * Registers two item data components for the katar item: its mode, stored as an enum, and its
 * range, stored as an int. Mode is written as the lowercase enum constant name, both on disk and
 * over the network, and read back with valueOf on the uppercased string. Renaming a KatarMode
 * constant therefore makes saved or received values fail to decode.
 */
package net.welnovik.welnovik.init;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.welnovik.welnovik.item.WelnovikKatarItem;

public class ModDataComponents {
    /**
     * Both components are persistent and network-synchronized, so each is given a codec for saving
     * and a stream codec for syncing.
     */
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS =
            DeferredRegister.create(BuiltInRegistries.DATA_COMPONENT_TYPE, "welnovik");

    // Katar Mode Component
    public static final Supplier<DataComponentType<WelnovikKatarItem.KatarMode>> KATAR_MODE = DATA_COMPONENTS.register(
            "katar_mode", () -> DataComponentType.<WelnovikKatarItem.KatarMode>builder()
                    .persistent(Codec.STRING.xmap(s -> WelnovikKatarItem.KatarMode.valueOf(s.toUpperCase()), mode -> mode.name().toLowerCase()))
                    .networkSynchronized(ByteBufCodecs.STRING_UTF8.map(
                            s -> WelnovikKatarItem.KatarMode.valueOf(s.toUpperCase()), 
                            mode -> mode.name().toLowerCase()
                    ))
                    .build());

    // Katar Range Component
    public static final Supplier<DataComponentType<Integer>> KATAR_RANGE = DATA_COMPONENTS.register(
            "katar_range", () -> DataComponentType.<Integer>builder()
                    .persistent(Codec.INT)
                    .networkSynchronized(ByteBufCodecs.INT)
                    .build());
}
