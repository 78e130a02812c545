/*
 * Carries one of three katar actions as an int and applies it to the katar in the player's main
 * hand. The codec writes the enum ordinal and reads it back by indexing Action.values(). On
 * receipt, handle defers to the game thread, resolves the player and held item, and calls the
 * matching WelnovikKatarItem method.
 */
package net.welnovik.welnovik.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.welnovik.welnovik.item.WelnovikKatarItem;

public record KatarActionPacket(KatarActionPacket.Action action) implements CustomPacketPayload {
    /**
     * Constant order is the wire format: EXTRA_FUNCTION=0, SWITCH_MODE=1, CHANGE_RANGE=2, so
     * reordering or inserting constants changes the meaning of received values.
     */
    public enum Action {
        EXTRA_FUNCTION, SWITCH_MODE, CHANGE_RANGE
    }

    public static final Type<KatarActionPacket> TYPE =
        new Type<>(ResourceLocation.fromNamespaceAndPath("welnovik", "katar_action"));

    public static final StreamCodec<FriendlyByteBuf, KatarActionPacket> STREAM_CODEC =
        new StreamCodec<>() {
            @Override
            public KatarActionPacket decode(FriendlyByteBuf buf) {
                int ordinal = buf.readInt();
                // An ordinal outside 0..2 makes the array lookup throw
                // ArrayIndexOutOfBoundsException during decoding.
                return new KatarActionPacket(KatarActionPacket.Action.values()[ordinal]);
            }

            @Override
            public void encode(FriendlyByteBuf buf, KatarActionPacket packet) {
                buf.writeInt(packet.action.ordinal());
            }
        };

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(KatarActionPacket packet, IPayloadContext ctx) {
        // The work is queued onto the main game thread so player and item stack state are not
        // touched from the network thread.
        ctx.enqueueWork(() -> {
            Player player = ctx.player();
            // With no player in the context the action is ignored.
            if (player == null) return;

            ItemStack stack = player.getMainHandItem();
            // Only the main-hand item counts. If it is not a WelnovikKatarItem, the packet is
            // dropped with no effect.
            if (!(stack.getItem() instanceof WelnovikKatarItem katar)) return;

            switch (packet.action) {
                case EXTRA_FUNCTION -> katar.doExtraFunction(player, stack);
                case SWITCH_MODE -> katar.switchMode(player, stack);
                case CHANGE_RANGE -> katar.changeRange(player, stack);
            }
        });
    }

}
