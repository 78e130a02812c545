/*
 * Defines the three key mappings the katar uses, with default keys C, G and V, and registers them
 * on the mod event bus so they appear in the controls menu. ClientEvents polls them every tick
 * through isDown, so these static fields are the state shared between registration and input
 * handling.
 */
package net.welnovik.welnovik.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import org.lwjgl.glfw.GLFW;

@EventBusSubscriber(modid = "welnovik", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class KeyBindings {

    /**
     * These strings are translation keys: the category title and each mapping's label are looked
     * up in the language files by them.
     */
    public static final String KEY_CATEGORY = "key.category.welnovik";
    public static final String KEY_EXTRA_FUNCTION = "key.welnovik.extra_function";
    public static final String KEY_SWITCH_MODE = "key.welnovik.switch_mode";
    public static final String KEY_CHANGE_RANGE = "key.welnovik.change_range";

    // 额外功能按键 - 默认 C 键
    public static KeyMapping extraFunctionKey = new KeyMapping(
            KEY_EXTRA_FUNCTION,
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_C,
            KEY_CATEGORY
    );

    // 切换模式按键 - 默认 G 键
    public static KeyMapping switchModeKey = new KeyMapping(
            KEY_SWITCH_MODE,
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_G,
            KEY_CATEGORY
    );

    // 范围变更按键 - 默认 V 键
    public static KeyMapping changeRangeKey = new KeyMapping(
            KEY_CHANGE_RANGE,
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_V,
            KEY_CATEGORY
    );

    /**
     * Registering here puts the mappings in the controls menu under the welnovik category, where
     * they can be rebound.
     */
    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        event.register(extraFunctionKey);
        event.register(switchModeKey);
        event.register(changeRangeKey);
    }
}
