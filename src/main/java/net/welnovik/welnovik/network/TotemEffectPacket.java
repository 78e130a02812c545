/*
 * Carries an item stack and an entity id to the client, which plays the item activation overlay
 * for that stack. The handler uses only the stack.
 */
package net.welnovik.welnovik.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.welnovik.welnovik.WelnovikMod;

import org.jetbrains.annotations.NotNull;

public record TotemEffectPacket(ItemStack stack, int entityId) implements CustomPacketPayload {
	
	public static final CustomPacketPayload.Type<TotemEffectPacket> TYPE =
		new CustomPacketPayload.Type<>(WelnovikMod.rl("totem_effect"));

	/**
	 * Fields are written in declaration order, stack then int; the optional codec lets an empty
	 * stack be sent.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, TotemEffectPacket> STREAM_CODEC =
		StreamCodec.composite(ItemStack.OPTIONAL_STREAM_CODEC, TotemEffectPacket::stack, ByteBufCodecs.INT,
		                      TotemEffectPacket::entityId, TotemEffectPacket::new);
	
	@NotNull
	@Override
	public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}

	/**
	 * Client side: plays the totem activation of the sent stack for the local player.
	 */
	public static void handle(TotemEffectPacket packet, IPayloadContext ctx) {
		// Deferred to the client thread because the game renderer must not be touched from the
		// network thread.
		ctx.enqueueWork(() -> Minecraft.getInstance().gameRenderer.displayItemActivation(packet.stack()));
	}
}
