// Stand-in for Minecraft 1.21.1 (codec values as NBT), written for the welnovik mod's calls; not the real API.
package net.minecraft.nbt;
import com.mojang.serialization.Codec;
import java.util.*;
public final class NbtOps {
    public static final NbtOps INSTANCE = new NbtOps();
    private NbtOps() {}
    public static <T> Tag encode(Codec<T> codec, T value) { return toTag(codec.encode(value)); }
    public static <T> T decode(Codec<T> codec, Tag tag) { return codec.decode(fromTag(tag)); }
    public static Tag toTag(Object o) {
        if (o instanceof Tag t) return t.copy();
        if (o instanceof Boolean b) return new NumericTag(Tag.TAG_BYTE, (byte) (b ? 1 : 0));
        if (o instanceof Byte b) return new NumericTag(Tag.TAG_BYTE, b);
        if (o instanceof Integer i) return new NumericTag(Tag.TAG_INT, i);
        if (o instanceof Long l) return new NumericTag(Tag.TAG_LONG, l);
        if (o instanceof Float f) return new NumericTag(Tag.TAG_FLOAT, f);
        if (o instanceof Double d) return new NumericTag(Tag.TAG_DOUBLE, d);
        if (o instanceof String s) return StringTag.valueOf(s);
        if (o instanceof Map<?, ?> m) {
            CompoundTag c = new CompoundTag();
            m.forEach((k, v) -> c.put(String.valueOf(k), toTag(v)));
            return c;
        }
        if (o instanceof Iterable<?> it) {
            ListTag l = new ListTag();
            for (Object e : it) l.add(toTag(e));
            return l;
        }
        throw new IllegalArgumentException("Cannot store as NBT: " + o);
    }
    public static Object fromTag(Tag t) {
        if (t instanceof NumericTag n) return n.getAsNumber();
        if (t instanceof StringTag s) return s.getAsString();
        if (t instanceof ListTag l) {
            List<Object> out = new ArrayList<>();
            for (Tag e : l) out.add(fromTag(e));
            return out;
        }
        if (t instanceof CompoundTag c) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (String k : c.getAllKeys()) out.put(k, fromTag(c.get(k)));
            return out;
        }
        return t;
    }
}
