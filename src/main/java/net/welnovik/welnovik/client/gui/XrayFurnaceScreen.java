/*
 * Client screen for the X-ray furnace menu. It draws the background texture, a fuel bar scaled
 * from the menu's remaining and initial burn time, a cook arrow scaled from cook progress over 200
 * ticks, and a text line with the three raw values. It reads these numbers from the menu on every
 * frame and keeps no state of its own.
 */
package net.welnovik.welnovik.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.welnovik.welnovik.world.inventory.XrayFurnaceMenu;

/**
 * X光熔炉客户端GUI
 * 显示熔炉的燃烧进度和冶炼进度
 */
public class XrayFurnaceScreen extends AbstractContainerScreen<XrayFurnaceMenu> {

    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "welnovik",
            "textures/gui/xray_furnace.png"
    );

    public XrayFurnaceScreen(XrayFurnaceMenu menu, Inventory playerInv, Component title) {
        super(menu, playerInv, title);
        // Set in the constructor, before init runs, because the parent centres the GUI by
        // computing leftPos and topPos from these sizes.
        this.imageWidth = 176;
        this.imageHeight = 166;
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // 渲染背景纹理
        guiGraphics.blit(TEXTURE, leftPos, topPos, 0, 0, imageWidth, imageHeight);

        // 渲染燃料进度 - 显示剩余燃烧时间
        int burnRemaining = menu.getBurnTimeRemaining();
        int burnInitial = menu.getBurnTimeInitial();
        int cookProgress = menu.getCookProgress();

        if (burnInitial > 0) {
            // Scaled to 13 pixels: 800 of 1600 ticks left gives 6, so the bar is drawn at y offset
            // 42 from texture row 6 with height 7, and its bottom edge stays fixed as it shrinks.
            // The burnInitial check above keeps this from dividing by zero.
            int burnWidth = (burnRemaining * 13) / burnInitial;
            burnWidth = Math.min(burnWidth, 13);
            // 燃料条自下而上绘制
            guiGraphics.blit(TEXTURE, leftPos + 56, topPos + 36 + 12 - burnWidth, 176, 12 - burnWidth, 14, burnWidth + 1);
        }

        // 渲染冶炼进度
        int cookWidth = (cookProgress * 24) / 200;  // 24px 宽度，200 tick 总耗时
        cookWidth = Math.min(cookWidth, 24);
        guiGraphics.blit(TEXTURE, leftPos + 79, topPos + 34, 176, 14, cookWidth, 17);

        // 渲染进度数字
        guiGraphics.drawString(font, "B:" + burnRemaining + "/" + burnInitial + " P:" + cookProgress,
                leftPos + 10, topPos + 10, 0xFFFFFF);
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // The parent render draws the dim background and renderBg first, then the slots; the
        // tooltip comes last so it draws on top.
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        renderTooltip(guiGraphics, mouseX, mouseY);
    }
}
