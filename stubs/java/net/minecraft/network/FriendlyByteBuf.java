// Stand-in for Minecraft 1.21.1 (packet buffers), written for the welnovik mod's calls; not the real API.
package net.minecraft.network;
import io.netty.buffer.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.*;
import java.nio.charset.StandardCharsets;
public class FriendlyByteBuf extends WrappedByteBuf {
    public FriendlyByteBuf(ByteBuf source) { super(source); }
    public static int readVarInt(ByteBuf buf) {
        int value = 0, shift = 0;
        byte b;
        do {
            b = buf.readByte();
            value |= (b & 0x7F) << shift;
            shift += 7;
            if (shift > 35) throw new IllegalStateException("VarInt too big");
        } while ((b & 0x80) != 0);
        return value;
    }
    public static void writeVarInt(ByteBuf buf, int value) {
        while ((value & ~0x7F) != 0) {
            buf.writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        buf.writeByte(value);
    }
    public static String readUtf(ByteBuf buf, int maxLength) {
        int len = readVarInt(buf);
        if (len < 0 || len > maxLength * 3) throw new IllegalStateException("String too long: " + len);
        byte[] bytes = new byte[len];
        buf.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
    public static void writeUtf(ByteBuf buf, String s, int maxLength) {
        if (s.length() > maxLength) throw new IllegalStateException("String too long: " + s.length());
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        writeVarInt(buf, bytes.length);
        buf.writeBytes(bytes);
    }
    public int readVarInt() { return readVarInt(buf); }
    public FriendlyByteBuf writeVarInt(int value) { writeVarInt(buf, value); return this; }
    public String readUtf() { return readUtf(32767); }
    public String readUtf(int maxLength) { return readUtf(buf, maxLength); }
    public FriendlyByteBuf writeUtf(String s) { return writeUtf(s, 32767); }
    public FriendlyByteBuf writeUtf(String s, int maxLength) { writeUtf(buf, s, maxLength); return this; }
    public BlockPos readBlockPos() { return BlockPos.of(readLong()); }
    public FriendlyByteBuf writeBlockPos(BlockPos pos) { writeLong(pos.asLong()); return this; }
    public CompoundTag readNbt() { return NbtIo.read(buf); }
    public FriendlyByteBuf writeNbt(CompoundTag tag) { NbtIo.write(tag, buf); return this; }
}
