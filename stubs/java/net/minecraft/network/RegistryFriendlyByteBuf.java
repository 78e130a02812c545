// Stand-in for Minecraft 1.21.1 (packet buffers with registries), written for the welnovik mod's calls; not the real API.
package net.minecraft.network;
import io.netty.buffer.ByteBuf;
import net.minecraft.core.RegistryAccess;
public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
    private final RegistryAccess registryAccess;
    public RegistryFriendlyByteBuf(ByteBuf source, RegistryAccess registryAccess) {
        super(source);
        this.registryAccess = registryAccess;
    }
    public RegistryAccess registryAccess() { return registryAccess; }
}
