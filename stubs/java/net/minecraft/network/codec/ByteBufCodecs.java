// Stand-in for Minecraft 1.21.1 (stream codecs), written for the welnovik mod's calls; not the real API.
package net.minecraft.network.codec;
import io.netty.buffer.*;
import java.nio.charset.StandardCharsets;
public interface ByteBufCodecs {
    StreamCodec<ByteBuf, Integer> INT = StreamCodec.of(ByteBuf::writeInt, ByteBuf::readInt);
    StreamCodec<ByteBuf, String> STRING_UTF8 = StreamCodec.of((b, s) -> {
        b.writeInt(ByteBufUtil.utf8Bytes(s));
        b.writeCharSequence(s, StandardCharsets.UTF_8);
    }, b -> b.readCharSequence(b.readInt(), StandardCharsets.UTF_8).toString());
}
