// Stand-in for NeoForge 21.1 (the booted stand-in client with its integrated server), written for the welnovik mod's calls; not the real API.
package net.neoforged.fml.loading;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.lifecycle.ParallelDispatchEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.PacketDistributor;
public class StandInGame {
    public final Path gameDir;
    public final IEventBus modBus;
    public final List<String> summary = new ArrayList<>();
    public final List<String> errors = new ArrayList<>();
    public final List<String> subscribers = new ArrayList<>();
    public final Map<String, Integer> registryEntries = new LinkedHashMap<>();
    public int tabItems;
    public ServerLevel serverLevel;
    public ServerPlayer player;
    public ClientLevel clientLevel;
    public LocalPlayer clientPlayer;
    StandInGame(Path gameDir, IEventBus modBus) {
        this.gameDir = gameDir;
        this.modBus = modBus;
    }
    public void newWorld() {
        Minecraft mc = Minecraft.getInstance();
        mc.setScreen(null);
        serverLevel = new ServerLevel();
        player = new ServerPlayer(serverLevel, "Player");
        serverLevel.addFreshEntity(player);
        clientLevel = new ClientLevel();
        clientPlayer = new LocalPlayer(clientLevel, "Player");
        clientLevel.addFreshEntity(clientPlayer);
        mc.level = clientLevel;
        mc.player = clientPlayer;
        synced.clear();
        syncedSelected = 0;
        PacketDistributor.SENT_TO_SERVER.clear();
    }
    private final List<ItemStack> synced = new ArrayList<>();
    private int syncedSelected;
    public void tickServer() {
        serverLevel.tick();
        syncClient();
    }
    public void tickServer(int ticks) { for (int i = 0; i < ticks; i++) tickServer(); }
    /**
     * Copies each slot straight into the client inventory, along with the selected slot, where the
     * game would send these changes as packets. A slot is copied only when its count, item or
     * components differ from the last copy kept in synced. So a slot changed on the client alone
     * stays as it is until the server's slot changes.
     */
    public void syncClient() {
        Inventory from = player.getInventory(), to = clientPlayer.getInventory();
        while (synced.size() < from.getContainerSize()) synced.add(ItemStack.EMPTY);
        for (int i = 0; i < from.getContainerSize(); i++) {
            ItemStack now = from.getItem(i), last = synced.get(i);
            if (now.getCount() == last.getCount() && ItemStack.isSameItemSameComponents(now, last)) continue;
            to.setItem(i, now.copy());
            synced.set(i, now.copy());
        }
        if (from.selected != syncedSelected) to.selected = syncedSelected = from.selected;
    }
    public void tickClient() {
        syncClient();
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
        clientLevel.tick();
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }
    public <E extends Event> E postModBus(E event) {
        modBus.post(event);
        if (event instanceof ParallelDispatchEvent p) p.runEnqueuedWork();
        return event;
    }
}
