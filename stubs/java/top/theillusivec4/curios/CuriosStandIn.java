// Stand-in for Curios API (slot data, per-entity curio inventories, curio ticking), written for the welnovik mod's calls; not the real API.
package top.theillusivec4.curios;
import com.google.gson.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.function.BiFunction;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.items.*;
import top.theillusivec4.curios.api.*;
import top.theillusivec4.curios.api.type.capability.*;
import top.theillusivec4.curios.api.type.inventory.*;
public final class CuriosStandIn {
    private static final Map<String, Integer> SLOT_SIZES = new HashMap<>();
    private static final Map<String, Set<String>> ENTITY_SLOTS = new HashMap<>();
    private static final Map<LivingEntity, Inventory> INVENTORIES = new WeakHashMap<>();
    private CuriosStandIn() {}
    public static void init() throws Exception {
        // Reads slot and entity files once from classpath directories and skips jar resources;
        // Curios loads them as datapack data on each reload.
        for (URL url : Collections.list(CuriosStandIn.class.getClassLoader().getResources("data"))) {
            if (!url.getProtocol().equals("file")) continue;
            Path data = Path.of(url.toURI());
            try (Stream<Path> walk = Files.walk(data)) {
                for (Path p : walk.toList()) {
                    String path = data.relativize(p).toString().replace('\\', '/');
                    if (path.matches("[^/]+/curios/slots/[^/]+\\.json")) {
                        JsonObject o = JsonParser.parseString(Files.readString(p)).getAsJsonObject();
                        // Repeated slot files keep the largest size, without the operation and
                        // replace fields Curios reads.
                        SLOT_SIZES.merge(p.getFileName().toString().replace(".json", ""), o.has("size") ? o.get("size").getAsInt() : 1, Math::max);
                    } else if (path.matches("[^/]+/curios/entities/[^/]+\\.json")) {
                        JsonObject o = JsonParser.parseString(Files.readString(p)).getAsJsonObject();
                        for (JsonElement e : o.getAsJsonArray("entities")) {
                            String id = e.getAsString().contains(":") ? e.getAsString() : "minecraft:" + e.getAsString();
                            o.getAsJsonArray("slots").forEach(s -> ENTITY_SLOTS.computeIfAbsent(id, k -> new TreeSet<>()).add(s.getAsString()));
                        }
                    }
                }
            }
        }
        // Ticks curios only for players; Curios ticks them for every living entity that has a
        // curio inventory.
        NeoForge.EVENT_BUS.addListener(PlayerTickEvent.Post.class, CuriosStandIn::tick);
    }
    public static ICuriosItemHandler inventoryOf(LivingEntity entity) {
        Set<String> slots = ENTITY_SLOTS.get(String.valueOf(BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType())));
        // Inventories exist only in memory here; Curios saves them with the entity.
        return slots == null ? null : INVENTORIES.computeIfAbsent(entity, e -> {
            Map<String, ICurioStacksHandler> curios = new LinkedHashMap<>();
            for (String slot : slots) curios.put(slot, new Stacks(new Handler(slot, SLOT_SIZES.getOrDefault(slot, 1))));
            return new Inventory(curios);
        });
    }
    private static void tick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        ICuriosItemHandler inv = inventoryOf(player);
        if (inv == null) return;
        inv.getCurios().forEach((id, handler) -> {
            for (int i = 0; i < handler.getStacks().getSlots(); i++) {
                ICurio curio = CuriosCapability.ITEM.getCapability(handler.getStacks().getStackInSlot(i), null);
                // Always passes visible and non-cosmetic, where Curios takes visibility from the
                // slot's render toggle.
                if (curio != null) curio.curioTick(new SlotContext(id, player, i, false, true));
            }
        });
        // Copies the server player's curios to the local player of the same name, standing in for
        // Curios' sync packets.
        Player local = Minecraft.getInstance().player;
        if (player.level().isClientSide() || local == null || local == player || !local.getName().getString().equals(player.getName().getString())) return;
        ICuriosItemHandler target = inventoryOf(local);
        if (target != null) inv.getCurios().forEach((id, handler) -> target.getStacksHandler(id).ifPresent(t -> {
            for (int i = 0; i < Math.min(t.getStacks().getSlots(), handler.getStacks().getSlots()); i++)
                t.getStacks().setStackInSlot(i, handler.getStacks().getStackInSlot(i).copy());
        }));
    }
    record Inventory(Map<String, ICurioStacksHandler> curios) implements ICuriosItemHandler {
        public Map<String, ICurioStacksHandler> getCurios() { return curios; }
        public Optional<ICurioStacksHandler> getStacksHandler(String identifier) { return Optional.ofNullable(curios.get(identifier)); }
        public IItemHandlerModifiable getEquippedCurios() { return new Equipped(curios.values().stream().map(ICurioStacksHandler::getStacks).toList()); }
    }
    record Stacks(IDynamicStackHandler stacks) implements ICurioStacksHandler {
        public IDynamicStackHandler getStacks() { return stacks; }
    }
    static final class Handler extends ItemStackHandler implements IDynamicStackHandler {
        private final TagKey<Item> tag;
        Handler(String slot, int size) {
            super(size);
            tag = TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("curios", slot));
        }
        @Override public boolean isItemValid(int slot, ItemStack stack) { return tag.contains(stack.getItem()); }
    }
    record Equipped(List<IDynamicStackHandler> parts) implements IItemHandlerModifiable {
        private <R> R at(int slot, BiFunction<IDynamicStackHandler, Integer, R> action) {
            for (IDynamicStackHandler part : parts) {
                if (slot < part.getSlots()) return action.apply(part, slot);
                slot -= part.getSlots();
            }
            throw new IndexOutOfBoundsException("Curio slot " + slot);
        }
        public int getSlots() { return parts.stream().mapToInt(IDynamicStackHandler::getSlots).sum(); }
        public ItemStack getStackInSlot(int slot) { return at(slot, IItemHandler::getStackInSlot); }
        public void setStackInSlot(int slot, ItemStack stack) {
            at(slot, (part, i) -> {
                part.setStackInSlot(i, stack);
                return null;
            });
        }
        public ItemStack extractItem(int slot, int amount, boolean simulate) { return at(slot, (part, i) -> part.extractItem(i, amount, simulate)); }
        public int getSlotLimit(int slot) { return at(slot, IItemHandler::getSlotLimit); }
        public boolean isItemValid(int slot, ItemStack stack) { return at(slot, (part, i) -> part.isItemValid(i, stack)); }
    }
}
