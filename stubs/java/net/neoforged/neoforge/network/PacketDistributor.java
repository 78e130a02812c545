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
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
public final class PacketDistributor {
    public static final List<CustomPacketPayload> SENT_TO_SERVER = new ArrayList<>();
    private PacketDistributor() {}
    public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... others) {
        deliver(payload, true, StandInLauncher.game().player);
        for (CustomPacketPayload p : others) deliver(p, true, StandInLauncher.game().player);
    }
    /**
     * The player argument is ignored and the local client player receives the payload, where
     * NeoForge sends to that player's connection.
     */
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... others) {
        deliver(payload, false, Minecraft.getInstance().player);
        for (CustomPacketPayload p : others) deliver(p, false, Minecraft.getInstance().player);
    }
    /**
     * Runs the handler at once in-process instead of over the network.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void deliver(CustomPacketPayload payload, boolean toServer, Player receiver) {
        PayloadRegistrar.Registration reg = PayloadRegistrar.PAYLOADS.get(payload.type().id());
        if (toServer) SENT_TO_SERVER.add(payload);
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), Bootstrap.registryAccess());
        reg.codec().encode(buf, payload);
        (toServer ? reg.toServer() : reg.toClient()).handle((CustomPacketPayload) reg.codec().decode(buf), () -> receiver);
    }
}
