// Stand-in for Minecraft 1.21.1 (menu provider), written for the welnovik mod's calls; not the real API.
package net.minecraft.world;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.MenuConstructor;
public interface MenuProvider extends MenuConstructor {
    Component getDisplayName();
}
