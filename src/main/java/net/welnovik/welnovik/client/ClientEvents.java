/*
 * Turns the three katar key mappings into one-shot server requests. On every client tick it
 * compares each key's current state with the state saved on the previous tick, and sends a
 * KatarActionPacket only on the tick a key goes from up to down. The saved states are static, so
 * they persist across ticks, and they are refreshed even when the katar is not held. Holding a key
 * therefore fires once, and the server decides what each action does.
 */
package net.welnovik.welnovik.client;

import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.welnovik.welnovik.item.WelnovikKatarItem;
import net.welnovik.welnovik.network.KatarActionPacket;

/**
 * Handle client-side key input and send packets to server.
 */
@EventBusSubscriber(modid = "welnovik", value = Dist.CLIENT)
public class ClientEvents {

    // 记录上一帧按键状态，防止按住时重复触发
    private static boolean wasExtraDown = false;
    private static boolean wasSwitchDown = false;
    private static boolean wasRangeDown = false;

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Pre event) {
        Minecraft mc = Minecraft.getInstance();
        // No local player exists before a world is joined, so the tick is skipped and the saved
        // key states stay as they were.
        if (mc.player == null) return;
        Player player = mc.player;

        ItemStack mainHand = player.getMainHandItem();
        // Keys held without the katar count as already down, so switching to it fires nothing
        // until a fresh press.
        if (!(mainHand.getItem() instanceof WelnovikKatarItem)) {
            wasExtraDown = KeyBindings.extraFunctionKey.isDown();
            wasSwitchDown = KeyBindings.switchModeKey.isDown();
            wasRangeDown = KeyBindings.changeRangeKey.isDown();
            return;
        }

        // 检测额外功能按键
        boolean extraDown = KeyBindings.extraFunctionKey.isDown();
        // Fires on the rising edge only: a key held for 20 ticks sends one packet on the first
        // tick and none on the other 19.
        if (extraDown && !wasExtraDown) {
            // Send packet to perform action on server
            PacketDistributor.sendToServer(new KatarActionPacket(KatarActionPacket.Action.EXTRA_FUNCTION));
            // The swing animation plays on the client straight away, next to sending the packet.
            player.swing(InteractionHand.MAIN_HAND);
        }
        wasExtraDown = extraDown;

        // 检测切换模式按键
        boolean switchDown = KeyBindings.switchModeKey.isDown();
        // Each key is checked on its own, so pressing several in the same tick sends one packet
        // per key, in the order extra, switch, range.
        if (switchDown && !wasSwitchDown) {
            PacketDistributor.sendToServer(new KatarActionPacket(KatarActionPacket.Action.SWITCH_MODE));
        }
        wasSwitchDown = switchDown;

        // 检测范围变更按键
        boolean rangeDown = KeyBindings.changeRangeKey.isDown();
        if (rangeDown && !wasRangeDown) {
            PacketDistributor.sendToServer(new KatarActionPacket(KatarActionPacket.Action.CHANGE_RANGE));
        }
        wasRangeDown = rangeDown;
    }
}
