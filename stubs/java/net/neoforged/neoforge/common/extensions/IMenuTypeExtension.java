// Stand-in for NeoForge 21.1 (menu type extension), written for the welnovik mod's calls; not the real API.
package net.neoforged.neoforge.common.extensions;
import net.minecraft.world.inventory.*;
import net.neoforged.neoforge.network.IContainerFactory;
public interface IMenuTypeExtension<T> {
    static <T extends AbstractContainerMenu> MenuType<T> create(IContainerFactory<T> factory) {
        return new MenuType<>(factory);
    }
}
