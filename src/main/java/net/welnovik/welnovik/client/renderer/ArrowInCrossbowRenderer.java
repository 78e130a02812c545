package net.welnovik.welnovik.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.welnovik.welnovik.WelnovikMod;

/**
 * Отображение стрелы на арбалете
 */
public class ArrowInCrossbowRenderer {

    /**
     * Рендерит стрелу прикрепленную к арбалету поверх основной модели
     */
    public static void renderArrowOnCrossbow(ItemRenderer itemRenderer, Player player, ItemStack crossbowStack, ItemStack arrowStack,
            ItemDisplayContext displayContext, boolean leftHand, PoseStack poseStack, MultiBufferSource buffer,
            Level level, int light, int overlay, int seed) {

        // An empty stack returns before pushPose, so nothing is drawn and the pose stack is left
        // untouched.
        if (arrowStack.isEmpty()) return;

        WelnovikMod.LOGGER.debug("renderArrowOnCrossbow called, arrow: {}", arrowStack.getItem().getDescriptionId());

        // The transforms below apply only to the arrow and are undone by popPose, so push and pop
        // must stay paired.
        poseStack.pushPose();

        // Трансформируем для позиционирования стрелы на арбалете
        transformCrossbowWithArrow(poseStack, displayContext);

        // Рендерим стрелу как отдельный item
        BakedModel arrowModel = itemRenderer.getModel(arrowStack, level, player, seed);
        itemRenderer.render(arrowStack, displayContext, leftHand, poseStack, buffer, light, overlay, arrowModel);

        poseStack.popPose();
    }

    /**
     * Трансформирует позицию для отображения стрелы на арбалете
     */
    private static void transformCrossbowWithArrow(PoseStack poseStack, ItemDisplayContext displayContext) {
        // Базовые трансформации для разных контекстов

        if (displayContext == ItemDisplayContext.FIRST_PERSON_RIGHT_HAND ||
            displayContext == ItemDisplayContext.FIRST_PERSON_LEFT_HAND) {

            // Позиция стрелы на арбалете
            poseStack.mulPose(Axis.ZN.rotationDegrees(90.0F));
            // Rotations compose in call order, Z first and then X. Swapping them gives a different
            // orientation.
            poseStack.mulPose(Axis.XN.rotationDegrees(100.0F));
            poseStack.translate(-0.3, -0.2, 0);

            // Дополнительное смещение для левой руки
            if (displayContext == ItemDisplayContext.FIRST_PERSON_LEFT_HAND) {
                poseStack.translate(0.0, -0.02, 0);
            }

            // Масштабируем стрелу
            float arrowScaleFactor = 1F;
            // A factor of 1 leaves the size unchanged.
            poseStack.scale(arrowScaleFactor, arrowScaleFactor, arrowScaleFactor);

        } else if (displayContext == ItemDisplayContext.THIRD_PERSON_RIGHT_HAND) {

            // Вид от третьего лица, правая рука
            poseStack.mulPose(Axis.YN.rotationDegrees(-120.0F));
            // The right and left third-person cases differ only in the Y angle (-120 against -165)
            // and the offset. Contexts not listed here get no transform.
            poseStack.mulPose(Axis.XP.rotationDegrees(90.0F));

            // Смещение стрелы для третьего лица
            poseStack.translate(0.24, 0.16, -0.11);

        } else if (displayContext == ItemDisplayContext.THIRD_PERSON_LEFT_HAND) {

            // Позиция для левой руки
            poseStack.mulPose(Axis.YN.rotationDegrees(-165.0F));
            poseStack.mulPose(Axis.XP.rotationDegrees(90.0F));

            // Смещение стрелы
            poseStack.translate(0.12, 0.09, -0.11);
        }
    }
}
