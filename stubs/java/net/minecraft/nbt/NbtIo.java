// Stand-in for Minecraft 1.21.1 (NBT binary form), written for the welnovik mod's calls; not the real API.
package net.minecraft.nbt;
import io.netty.buffer.*;
import java.io.*;
public final class NbtIo {
    private NbtIo() {}
    /**
     * Only the compound's entries and end marker are written here, with no leading root type byte
     * and name as Minecraft's NbtIo writes.
     */
    public static void write(CompoundTag tag, ByteBuf buf) {
        try { tag.write(new ByteBufOutputStream(buf)); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    public static CompoundTag read(ByteBuf buf) {
        try { return (CompoundTag) readPayload(new ByteBufInputStream(buf), Tag.TAG_COMPOUND); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    private static Tag readPayload(DataInput in, byte type) throws IOException {
        switch (type) {
            case Tag.TAG_BYTE: return new NumericTag(type, in.readByte());
            case Tag.TAG_INT: return new NumericTag(type, in.readInt());
            case Tag.TAG_FLOAT: return new NumericTag(type, in.readFloat());
            case Tag.TAG_STRING: return StringTag.valueOf(in.readUTF());
            case Tag.TAG_LIST: {
                byte et = in.readByte();
                int n = in.readInt();
                ListTag l = new ListTag();
                for (int i = 0; i < n; i++) l.add(readPayload(in, et));
                return l;
            }
            default: {
                CompoundTag c = new CompoundTag();
                byte t;
                while ((t = in.readByte()) != Tag.TAG_END) {
                    String key = in.readUTF();
                    c.put(key, readPayload(in, t));
                }
                return c;
            }
        }
    }
}
