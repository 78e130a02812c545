// Stand-in for Minecraft 1.21.1 (GameRenderer: one recorded frame), written for the welnovik mod's calls; not the real API.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.*;
public class GameRenderer {
    public static final int FULL_BRIGHT = 15728880;
    public static final int NO_OVERLAY = 655360;
    private final Minecraft minecraft;
    public final List<ItemStack> itemActivations = new ArrayList<>();
    public ItemStack itemActivationItem;
    public GameRenderer(Minecraft minecraft) { this.minecraft = minecraft; }
    /**
     * Minecraft also starts a 40-tick animation with random offsets here, while this stub only
     * records the stack.
     */
    public void displayItemActivation(ItemStack stack) {
        itemActivationItem = stack;
        itemActivations.add(stack);
    }
    public void render(float partialTick, GuiGraphics graphics, int mouseX, int mouseY) {
        PoseStack poseStack = new PoseStack();
        MultiBufferSource buffers = new MultiBufferSource() {};
        LocalPlayer player = minecraft.player;
        boolean firstPerson = !minecraft.options.thirdPerson;
        if (minecraft.level != null) {
            for (Entity e : minecraft.level.getAllEntities()) {
                if (e.isRemoved() || e == player && firstPerson) continue;
                // Every entity gets full brightness and its current, uninterpolated position here,
                // whereas Minecraft's level renderer uses light from the entity's position and
                // interpolated, camera-relative coordinates.
                minecraft.getEntityRenderDispatcher().render(e, e.getX(), e.getY(), e.getZ(), e.getYRot(), partialTick, poseStack, buffers, FULL_BRIGHT);
            }
        }
        if (player != null && firstPerson) {
            renderHand(player, player.getMainHandItem(), ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, false, poseStack, buffers);
            renderHand(player, player.getOffhandItem(), ItemDisplayContext.FIRST_PERSON_LEFT_HAND, true, poseStack, buffers);
        }
        if (minecraft.screen != null) minecraft.screen.render(graphics, mouseX, mouseY, partialTick);
    }
    private void renderHand(LocalPlayer player, ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack poseStack, MultiBufferSource buffers) {
        if (stack.isEmpty()) return;
        poseStack.pushPose();
        poseStack.translate(leftHand ? -0.56F : 0.56F, -0.52F, -0.72F);
        minecraft.getItemRenderer().renderStatic(player, stack, context, leftHand, poseStack, buffers, minecraft.level, FULL_BRIGHT, NO_OVERLAY, player.getId());
        poseStack.popPose();
    }
}
