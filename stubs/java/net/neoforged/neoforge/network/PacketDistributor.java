// Stand-in for NeoForge 21.1 (PacketDistributor; delivers payloads in-process through their codecs), written for the welnovik mod's calls; not the real API.
package net.neoforged.neoforge.network;
import io.netty.buffer.Unpooled;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.fml.loading.StandInLauncher;
import net.neoforged.neoforge.network.handling.*;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
public final class PacketDistributor {
    public static final List<CustomPacketPayload> SENT_TO_SERVER = new ArrayList<>();
    public static final List<CustomPacketPayload> SENT_TO_CLIENT = new ArrayList<>();
    private PacketDistributor() {}
    public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... others) {
        ServerPlayer player = StandInLauncher.game() == null ? null : StandInLauncher.game().player;
        deliver(payload, true, player);
        for (CustomPacketPayload p : others) deliver(p, true, player);
    }
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... others) {
        Player client = Minecraft.getInstance().player;
        deliver(payload, false, client);
        for (CustomPacketPayload p : others) deliver(p, false, client);
    }
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void deliver(CustomPacketPayload payload, boolean toServer, Player receiver) {
        PayloadRegistrar.Registration reg = PayloadRegistrar.PAYLOADS.get(payload.type().id());
        if (reg == null) throw new IllegalStateException("Unregistered payload " + payload.type().id());
        IPayloadHandler handler = toServer ? reg.toServer() : reg.toClient();
        if (handler == null) throw new IllegalStateException("Payload " + payload.type().id() + " may not be sent " + (toServer ? "to the server" : "to the client"));
        (toServer ? SENT_TO_SERVER : SENT_TO_CLIENT).add(payload);
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), Bootstrap.registryAccess());
        reg.codec().encode(buf, payload);
        CustomPacketPayload decoded = (CustomPacketPayload) reg.codec().decode(buf);
        IPayloadContext ctx = () -> receiver;
        handler.handle(decoded, ctx);
    }
}
