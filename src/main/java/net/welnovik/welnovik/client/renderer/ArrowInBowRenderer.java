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
 * Отображение стрелы на луке при натяжении
 */
public class ArrowInBowRenderer {

    /**
     * Рендерит стрелу прикрепленную к луку поверх основной модели
     */
    public static void renderArrowOnBow(ItemRenderer itemRenderer, Player player, ItemStack bowStack, ItemStack arrowStack,
            ItemDisplayContext displayContext, boolean leftHand, PoseStack poseStack, MultiBufferSource buffer,
            Level level, int light, int overlay, int seed, float charge) {

        WelnovikMod.LOGGER.info("renderArrowOnBow called, charge={}", charge);

        // Push and pop must stay paired: the rotations and offsets below apply only to the arrow,
        // and without popPose the rest of the item render would inherit them.
        poseStack.pushPose();

        // Трансформируем для позиционирования стрелы на луке
        transformBowWithArrow(poseStack, charge, displayContext);

        // Рендерим стрелу как отдельный item
        BakedModel arrowModel = itemRenderer.getModel(arrowStack, level, player, seed);
        itemRenderer.render(arrowStack, displayContext, leftHand, poseStack, buffer, light, overlay, arrowModel);

        poseStack.popPose();
    }

    /**
     * Трансформирует позицию для отображения стрелы на луке
     */
    private static void transformBowWithArrow(PoseStack poseStack, float charge, ItemDisplayContext displayContext) {
        // Базовые трансформации для разных контекстов

        if (displayContext == ItemDisplayContext.FIRST_PERSON_RIGHT_HAND ||
            displayContext == ItemDisplayContext.FIRST_PERSON_LEFT_HAND) {

            // Позиция стрелы зависит от уровня натяжения
            float armTranslate; // Смещение вдоль руки
            // The charge is split into three fixed bands with no blending: below 0.6 gives 0.15,
            // 0.6 up to 0.9 gives 0.45, and 0.9 or more gives 0.75. The arrow therefore jumps
            // between three positions instead of sliding.
            if (charge < 0.6F) {
                armTranslate = 0.15F;
            } else if (charge < 0.9F) {
                armTranslate = 0.45F;
            } else {
                armTranslate = 0.75F;
            }

            float zTranslate; // Для дальности
            if (charge < 0.6F) {
                zTranslate = 0.15F;
            } else if (charge < 0.9F) {
                zTranslate = 0.225F;
            } else {
                zTranslate = 0.3F;
            }

            // Корректирование позиции стрелы на основе уровня натяжения
            poseStack.mulPose(Axis.XN.rotationDegrees(90.0F));
            // This translate runs after the X rotation, so its axes are the rotated ones. At full
            // charge Y is -0.2 * 0.75 = -0.15 and Z is 0.25 - 0.25 * 0.3 = 0.175. At low charge Y
            // is -0.03 and Z is 0.2125.
            poseStack.translate(-0.0025F, -0.2 * armTranslate, 0.25 - 0.25 * zTranslate);

            // Дополнительное смещение для левой руки
            if (displayContext == ItemDisplayContext.FIRST_PERSON_LEFT_HAND) {
                poseStack.translate(0.0, -0.08, -0.2);
            }

            // Масштабируем стрелу
            float arrowScale = 1.05F;
            poseStack.scale(arrowScale, arrowScale, arrowScale);

        } else if (displayContext == ItemDisplayContext.THIRD_PERSON_RIGHT_HAND ||
                   displayContext == ItemDisplayContext.THIRD_PERSON_LEFT_HAND) {

            // Вид от третьего лица
            poseStack.mulPose(Axis.YN.rotationDegrees(-90.0F));
            // Third person ignores charge entirely. Any other display context, such as GUI or
            // ground, gets no transform and draws the arrow in the item's own frame.
            poseStack.mulPose(Axis.ZN.rotationDegrees(20.0F));

            // Смещение стрелы
            poseStack.translate(0.1, -0.25, -0.15);
        }
    }
}
