// Stand-in for Minecraft 1.21.1 (codec values as NBT), written for the welnovik mod's calls; not the real API.
package net.minecraft.nbt;
import com.mojang.serialization.Codec;
import java.util.Map;
/**
 * Unlike the real NbtOps, which is a DynamicOps instance, only Tag, Integer, String and Map values
 * convert here, and anything else throws.
 */
public final class NbtOps {
    public static <T> Tag encode(Codec<T> codec, T value) { return toTag(codec.encode(value)); }
    public static <T> T decode(Codec<T> codec, Tag tag) {
        return codec.decode(tag instanceof NumericTag n ? n.getAsNumber() : tag instanceof StringTag s ? s.getAsString() : tag);
    }
    private static Tag toTag(Object o) {
        if (o instanceof Tag t) return t.copy();
        if (o instanceof Integer i) return new NumericTag(Tag.TAG_INT, i);
        if (o instanceof String s) return StringTag.valueOf(s);
        if (o instanceof Map<?, ?> m) {
            CompoundTag c = new CompoundTag();
            m.forEach((k, v) -> c.put(String.valueOf(k), toTag(v)));
            return c;
        }
        throw new IllegalArgumentException("Cannot store as NBT: " + o);
    }
}
