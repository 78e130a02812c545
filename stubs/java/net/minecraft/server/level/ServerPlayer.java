// Stand-in for Minecraft 1.21.1 (server player), written for the welnovik mod's calls; not the real API.
package net.minecraft.server.level;
import java.util.OptionalInt;
import java.util.function.Consumer;
import io.netty.buffer.Unpooled;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
public class ServerPlayer extends Player {
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
    private int containerCounter;
    public ServerPlayer(ServerLevel level, String name) { super(level, name); }
    /**
     * The message is only added to a list and the overlay flag is ignored, unlike Minecraft, which
     * sends it to the client as chat or as action-bar text.
     */
    public void sendSystemMessage(Component message, boolean overlay) { messages.add(message); }
    @Override
    public void tick() {
        super.tick();
        if (containerMenu != null) {
            if (!containerMenu.stillValid(this)) closeContainer();
            else containerMenu.broadcastChanges();
        }
    }
    public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraData) {
        if (containerMenu != null) closeContainer();
        int id = ++containerCounter;
        AbstractContainerMenu menu = provider.createMenu(id, getInventory(), this);
        if (menu == null) return OptionalInt.empty();
        containerMenu = menu;
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), level().registryAccess());
        extraData.accept(buf);
        menu.remote = MenuScreens.openScreen(menu.getType(), id, provider.getDisplayName(), buf);
        return OptionalInt.of(id);
    }
}
