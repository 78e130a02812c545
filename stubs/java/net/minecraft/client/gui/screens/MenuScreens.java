// Stand-in for Minecraft 1.21.1 (MenuScreens), written for the welnovik mod's calls; not the real API.
package net.minecraft.client.gui.screens;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;
public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();
    private static <M extends AbstractContainerMenu, U extends Screen> void register(MenuType<? extends M> type, ScreenConstructor<M, U> constructor) {
        // A second registration for the same type silently replaces the first here, whereas
        // Minecraft throws IllegalStateException on a duplicate.
        SCREENS.put(type, constructor);
    }
    public static ScreenConstructor<?, ?> getConstructor(MenuType<?> type) { return SCREENS.get(type); }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends AbstractContainerMenu> T openScreen(MenuType<T> type, int containerId, Component title, RegistryFriendlyByteBuf buf) {
        Minecraft mc = Minecraft.getInstance();
        Inventory inventory = mc.player.getInventory();
        T menu = type.create(containerId, inventory, buf);
        mc.player.containerMenu = menu;
        ScreenConstructor constructor = SCREENS.get(type);
        if (constructor != null) mc.setScreen(constructor.create(menu, inventory, title));
        return menu;
    }
    @FunctionalInterface
    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
        U create(T menu, Inventory inventory, Component title);
    }
}
