// Stand-in for Curios API (slot data, per-entity curio inventories, curio ticking), written for the welnovik mod's calls; not the real API.
package top.theillusivec4.curios;
import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.jar.JarFile;
import java.util.regex.*;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.items.*;
import top.theillusivec4.curios.api.*;
import top.theillusivec4.curios.api.type.capability.*;
import top.theillusivec4.curios.api.type.inventory.*;
public final class CuriosStandIn {
    public static final Map<String, Integer> SLOT_SIZES = new TreeMap<>();
    public static final Map<String, Set<String>> ENTITY_SLOTS = new TreeMap<>();
    public static final Map<String, Set<String>> SLOT_ITEMS = new TreeMap<>();
    private static final Map<LivingEntity, Inventory> INVENTORIES = new WeakHashMap<>();
    private static final Pattern SLOT = Pattern.compile("data/[^/]+/curios/slots/([^/]+)\\.json");
    private static final Pattern ENTITY = Pattern.compile("data/[^/]+/curios/entities/[^/]+\\.json");
    private static final Pattern TAG = Pattern.compile("data/curios/tags/items?/([^/]+)\\.json");
    private static boolean initialised;
    private CuriosStandIn() {}
    public static synchronized void init() {
        if (initialised) return;
        initialised = true;
        for (String path : dataPaths()) {
            Matcher m;
            if ((m = SLOT.matcher(path)).matches()) {
                JsonObject o = read(path);
                SLOT_SIZES.merge(m.group(1), o.has("size") ? o.get("size").getAsInt() : 1, Math::max);
            } else if (ENTITY.matcher(path).matches()) {
                JsonObject o = read(path);
                for (JsonElement e : o.getAsJsonArray("entities")) {
                    Set<String> slots = ENTITY_SLOTS.computeIfAbsent(id(e.getAsString()), k -> new TreeSet<>());
                    o.getAsJsonArray("slots").forEach(s -> slots.add(s.getAsString()));
                }
            } else if ((m = TAG.matcher(path)).matches()) {
                Set<String> items = SLOT_ITEMS.computeIfAbsent(m.group(1), k -> new TreeSet<>());
                read(path).getAsJsonArray("values").forEach(v -> items.add(id(v.getAsString())));
            }
        }
        NeoForge.EVENT_BUS.addListener(PlayerTickEvent.Post.class, CuriosStandIn::tick);
    }
    public static synchronized ICuriosItemHandler inventoryOf(LivingEntity entity) {
        if (entity == null) return null;
        Inventory inv = INVENTORIES.get(entity);
        if (inv == null) {
            ResourceLocation key = BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType());
            Set<String> slots = new TreeSet<>();
            if (key != null) slots.addAll(ENTITY_SLOTS.getOrDefault(key.toString(), Set.of()));
            if (entity instanceof Player) slots.addAll(ENTITY_SLOTS.getOrDefault("minecraft:player", Set.of()));
            if (slots.isEmpty()) return null;
            inv = new Inventory(entity, slots);
            INVENTORIES.put(entity, inv);
        }
        return inv;
    }
    private static void tick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        ICuriosItemHandler inv = inventoryOf(player);
        if (inv == null) return;
        for (ICurioStacksHandler handler : inv.getCurios().values()) {
            IDynamicStackHandler stacks = handler.getStacks();
            for (int i = 0; i < stacks.getSlots(); i++) {
                ItemStack stack = stacks.getStackInSlot(i);
                ICurio curio = CuriosCapability.ITEM.getCapability(stack, null);
                if (curio != null) curio.curioTick(new SlotContext(handler.getIdentifier(), player, i, false, true));
            }
        }
        if (!player.level().isClientSide()) syncToClient(player, inv);
    }
    private static void syncToClient(Player player, ICuriosItemHandler inv) {
        Player local = Minecraft.getInstance().player;
        if (local == null || local == player || !local.getName().getString().equals(player.getName().getString())) return;
        ICuriosItemHandler target = inventoryOf(local);
        if (target == null) return;
        inv.getCurios().forEach((id, handler) -> target.getStacksHandler(id).ifPresent(t -> {
            for (int i = 0; i < Math.min(t.getSlots(), handler.getSlots()); i++) t.getStacks().setStackInSlot(i, handler.getStacks().getStackInSlot(i).copy());
        }));
    }
    private static String id(String s) {
        return s.contains(":") ? s : "minecraft:" + s;
    }
    private static JsonObject read(String path) {
        try (InputStream in = CuriosStandIn.class.getClassLoader().getResourceAsStream(path)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("Bad curios data " + path, e);
        }
    }
    private static Set<String> dataPaths() {
        Set<String> paths = new TreeSet<>();
        try {
            Enumeration<URL> roots = CuriosStandIn.class.getClassLoader().getResources("data");
            while (roots.hasMoreElements()) {
                URL url = roots.nextElement();
                if (url.getProtocol().equals("jar")) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    jar.stream().map(e -> e.getName()).filter(n -> n.startsWith("data/")).forEach(paths::add);
                } else {
                    Path root = Path.of(url.toURI()).getParent();
                    try (Stream<Path> walk = Files.walk(root.resolve("data"))) {
                        walk.filter(Files::isRegularFile).forEach(p -> paths.add(root.relativize(p).toString().replace('\\', '/')));
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot list curios data", e);
        }
        return paths;
    }
    static final class Inventory implements ICuriosItemHandler {
        private final LivingEntity wearer;
        private final Map<String, ICurioStacksHandler> curios = new LinkedHashMap<>();
        Inventory(LivingEntity wearer, Set<String> slots) {
            this.wearer = wearer;
            for (String slot : slots) curios.put(slot, new Stacks(slot, new Handler(slot, wearer, SLOT_SIZES.getOrDefault(slot, 1))));
        }
        public LivingEntity getWearer() { return wearer; }
        public Map<String, ICurioStacksHandler> getCurios() { return Collections.unmodifiableMap(curios); }
        public Optional<ICurioStacksHandler> getStacksHandler(String identifier) { return Optional.ofNullable(curios.get(identifier)); }
        public IItemHandlerModifiable getEquippedCurios() { return new Equipped(curios.values().stream().map(ICurioStacksHandler::getStacks).toList()); }
    }
    record Stacks(String getIdentifier, IDynamicStackHandler getStacks) implements ICurioStacksHandler {
        public int getSlots() { return getStacks.getSlots(); }
    }
    static final class Handler extends ItemStackHandler implements IDynamicStackHandler {
        private final String slot;
        private final LivingEntity wearer;
        Handler(String slot, LivingEntity wearer, int size) {
            super(size);
            this.slot = slot;
            this.wearer = wearer;
        }
        @Override
        public int getSlotLimit(int index) { return 1; }
        @Override
        public boolean isItemValid(int index, ItemStack stack) {
            ResourceLocation key = BuiltInRegistries.ITEM.getKey(stack.getItem());
            if (key == null || !SLOT_ITEMS.getOrDefault(slot, Set.of()).contains(key.toString())) return false;
            ICurio curio = CuriosCapability.ITEM.getCapability(stack, null);
            return curio == null || curio.canEquip(new SlotContext(slot, wearer, index, false, true));
        }
    }
    static final class Equipped implements IItemHandlerModifiable {
        private final List<IDynamicStackHandler> parts;
        Equipped(List<IDynamicStackHandler> parts) { this.parts = parts; }
        private int[] find(int slot) {
            for (int p = 0; p < parts.size(); p++) {
                if (slot < parts.get(p).getSlots()) return new int[]{p, slot};
                slot -= parts.get(p).getSlots();
            }
            throw new IndexOutOfBoundsException("Curio slot " + slot);
        }
        public int getSlots() { return parts.stream().mapToInt(IDynamicStackHandler::getSlots).sum(); }
        public ItemStack getStackInSlot(int slot) { int[] f = find(slot); return parts.get(f[0]).getStackInSlot(f[1]); }
        public void setStackInSlot(int slot, ItemStack stack) { int[] f = find(slot); parts.get(f[0]).setStackInSlot(f[1], stack); }
        public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) { int[] f = find(slot); return parts.get(f[0]).insertItem(f[1], stack, simulate); }
        public ItemStack extractItem(int slot, int amount, boolean simulate) { int[] f = find(slot); return parts.get(f[0]).extractItem(f[1], amount, simulate); }
        public int getSlotLimit(int slot) { int[] f = find(slot); return parts.get(f[0]).getSlotLimit(f[1]); }
        public boolean isItemValid(int slot, ItemStack stack) { int[] f = find(slot); return parts.get(f[0]).isItemValid(f[1], stack); }
    }
}
