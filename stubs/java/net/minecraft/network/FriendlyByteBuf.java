// Stand-in for Minecraft 1.21.1 (packet buffers), written for the welnovik mod's calls; not the real API.
package net.minecraft.network;
import io.netty.buffer.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.*;
public class FriendlyByteBuf extends WrappedByteBuf {
    public FriendlyByteBuf(ByteBuf source) { super(source); }
    /**
     * Has no length limit here, while Minecraft throws once a VarInt runs past five bytes.
     */
    public int readVarInt() {
        int value = 0, shift = 0;
        byte b;
        do {
            b = readByte();
            value |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return value;
    }
    public FriendlyByteBuf writeVarInt(int value) {
        while ((value & ~0x7F) != 0) {
            writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        writeByte(value);
        return this;
    }
    public BlockPos readBlockPos() { return BlockPos.of(readLong()); }
    public FriendlyByteBuf writeBlockPos(BlockPos pos) { writeLong(pos.asLong()); return this; }
    public CompoundTag readNbt() { return NbtIo.read(buf); }
    public FriendlyByteBuf writeNbt(CompoundTag tag) { NbtIo.write(tag, buf); return this; }
}
