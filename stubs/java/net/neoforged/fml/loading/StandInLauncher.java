// Stand-in for NeoForge 21.1 (FML launcher: boots the mod like a NeoForge client with its integrated server), written for the welnovik mod's calls; not the real API.
package net.neoforged.fml.loading;
import com.illusivesoulworks.caelus.api.CaelusApi;
import java.io.File;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.Bootstrap;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.RegisterEvent;
import top.theillusivec4.curios.CuriosStandIn;
public final class StandInLauncher {
    public static final String MOD_PACKAGE = "net.welnovik";
    private static StandInGame game;
    private static RuntimeException failure;
    static {
        if (System.getProperty("log4j2.loggerContextFactory") == null)
            System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
    }
    private StandInLauncher() {}
    public static void main(String[] args) {
        try {
            boot(Path.of(args.length > 0 ? args[0] : "run")).summary.forEach(System.out::println);
        } catch (Throwable t) {
            t.printStackTrace();
            System.exit(1);
        }
    }
    public static StandInGame game() { return game; }
    public static synchronized StandInGame boot(Path gameDir) {
        if (failure != null) throw failure;
        if (game != null) return game;
        try {
            game = load(gameDir.toAbsolutePath().normalize());
            if (!game.errors.isEmpty()) throw new IllegalStateException("Stand-in loading failed:\n  " + String.join("\n  ", game.errors));
        } catch (Exception e) {
            failure = e instanceof IllegalStateException ise ? ise : new IllegalStateException("Stand-in loading failed: " + e, e);
            game = null;
            throw failure;
        }
        return game;
    }
    private interface Step<T> {
        T run() throws Exception;
    }
    private interface Action {
        void run() throws Exception;
    }
    private static void attempt(StandInGame g, String what, Action action) {
        step(g, what, null, () -> {
            action.run();
            return null;
        });
    }
    private static <T> T step(StandInGame g, String what, T fallback, Step<T> step) {
        try {
            return step.run();
        } catch (Exception e) {
            g.errors.add(what + ": " + e);
            e.printStackTrace();
            return fallback;
        }
    }
    private static StandInGame load(Path gameDir) throws Exception {
        FMLPaths.setGameDir(gameDir);
        Files.createDirectories(FMLPaths.CONFIGDIR.get());
        IEventBus modBus = BusBuilder.builder().classChecker(type -> {
            if (!IModBusEvent.class.isAssignableFrom(type))
                throw new IllegalArgumentException("The mod bus only accepts mod-bus events; " + type.getName() + " is not one");
        }).build();
        StandInGame g = game = new StandInGame(gameDir, modBus);
        List<String> mixinConfigs = new ArrayList<>(), dependencies = new ArrayList<>();
        String modId = readModsToml(g, mixinConfigs, dependencies);
        int injections = 0;
        for (String config : mixinConfigs) injections += step(g, "mixin config " + config, 0, () -> StandInMixins.load(config));
        Bootstrap.bootStrap();
        attempt(g, "Curios", CuriosStandIn::init);
        step(g, "Caelus", null, () -> CaelusApi.getInstance().getFallFlyingAttribute());
        List<Class<?>> classes = scanClasses(MOD_PACKAGE);
        Object mod = null;
        for (Class<?> c : classes) {
            Mod m = c.getAnnotation(Mod.class);
            // Only a public constructor taking an IEventBus then a ModContainer is used, while FML
            // also accepts other parameter combinations, including none.
            if (m != null && m.value().equals(modId)) mod = c.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, new ModContainer(modId, modBus));
        }
        if (mod == null) throw new IllegalStateException("no @Mod(\"" + modId + "\") class in " + MOD_PACKAGE);
        for (Class<?> c : classes) {
            EventBusSubscriber s = c.getAnnotation(EventBusSubscriber.class);
            if (s == null || !(s.modid().isEmpty() || s.modid().equals(modId)) || !List.of(s.value()).contains(Dist.CLIENT)) continue;
            IEventBus bus = s.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS;
            attempt(g, "@EventBusSubscriber " + c.getName() + " on the " + s.bus() + " bus", () -> bus.register(c));
            g.subscribers.add(c.getSimpleName() + " (" + s.bus() + ")");
        }
        List<ResourceKey<? extends Registry<?>>> order = new ArrayList<>(List.of(Registries.SOUND_EVENT, Registries.DATA_COMPONENT_TYPE,
                Registries.BLOCK, Registries.ENTITY_TYPE, Registries.ARMOR_MATERIAL, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE,
                Registries.MENU, Registries.CREATIVE_MODE_TAB));
        for (MappedRegistry<?> r : BuiltInRegistries.REGISTRIES) if (!order.contains(r.key())) order.add(r.key());
        for (ResourceKey<? extends Registry<?>> key : order) {
            @SuppressWarnings({"unchecked", "rawtypes"})
            MappedRegistry<?> registry = BuiltInRegistries.byKey((ResourceKey) key);
            post(g, new RegisterEvent(key, registry));
            g.registryEntries.put(key.location().getPath(), (int) registry.keySet().stream().filter(id -> id.getNamespace().equals(modId)).count());
        }
        int capabilities = post(g, new RegisterCapabilitiesEvent()).registeredCount();
        post(g, new RegisterPayloadHandlersEvent());
        int renderers = post(g, new EntityRenderersEvent.RegisterRenderers()).registered;
        int keys = post(g, new RegisterKeyMappingsEvent(Minecraft.getInstance().options)).registered;
        FMLCommonSetupEvent common = post(g, new FMLCommonSetupEvent());
        // Setup events are posted on this thread and their queued work runs right after each one.
        // FML instead dispatches these events to mods in parallel and then runs the queued work on
        // the main thread.
        int commonWork = step(g, "enqueued work", 0, common::runEnqueuedWork);
        FMLClientSetupEvent client = post(g, new FMLClientSetupEvent());
        int clientWork = step(g, "enqueued work", 0, client::runEnqueuedWork);
        List<String> modIds = ModList.get().getModIds();
        Bootstrap.loadDataRegistries(modIds);
        Language.inject(Language.loadFromClasspath(modIds));
        int screens = 0, properties = 0;
        for (var e : BuiltInRegistries.MENU.entrySet())
            if (e.getKey().location().getNamespace().equals(modId) && MenuScreens.getConstructor(e.getValue()) != null) screens++;
        for (var e : BuiltInRegistries.ITEM.entrySet())
            if (e.getKey().location().getNamespace().equals(modId)) properties += ItemProperties.getProperties(e.getValue()).size();
        for (var e : BuiltInRegistries.CREATIVE_MODE_TAB.entrySet()) {
            CreativeModeTab tab = e.getValue();
            if (e.getKey().location().getNamespace().equals(modId)) g.tabItems += step(g, "creative tab contents", 0, () -> {
                tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false, Bootstrap.registryAccess()));
                return tab.getDisplayItems().size();
            });
        }
        Path config = FMLPaths.CONFIGDIR.get().resolve("ProjectE").resolve("custom_emc.json");
        List<String> s = g.summary;
        s.add("Stand-in NeoForge client booted: mod " + modId + " (" + mod.getClass().getName() + ")");
        s.add("  game dir: " + gameDir);
        s.add("  mods loaded: " + modIds + "; dependencies: " + dependencies);
        g.registryEntries.forEach((k, n) -> {
            if (n > 0) s.add("  registry " + k + ": " + n + " " + modId + " entries");
        });
        s.add("  creative tab display items: " + g.tabItems);
        s.add("  event subscribers: " + g.subscribers.size() + " " + g.subscribers);
        s.add("  payloads: " + PayloadRegistrar.PAYLOADS.size() + " " + PayloadRegistrar.PAYLOADS.keySet());
        s.add("  item capabilities registered: " + capabilities);
        s.add("  key mappings: " + keys + ", screens: " + screens + ", item properties: " + properties + ", entity renderers: " + renderers);
        s.add("  setup work run: common " + commonWork + ", client " + clientWork);
        s.add("  mixins: " + StandInMixins.MIXIN_CLASSES + " with " + injections + " injections from " + mixinConfigs);
        s.add("  language entries: " + Language.getInstance().entries().size());
        s.add("  config file: " + config + (Files.exists(config) ? " (exists)" : " (missing)"));
        // A world is opened right after loading, where a real client stops at the title screen.
        attempt(g, "new world", g::newWorld);
        return g;
    }
    /**
     * Reads line by line and understands only table headers and single-line key = value pairs.
     * Brackets are stripped, so [[mods]] gives mods. FML parses the full TOML format.
     */
    private static String readModsToml(StandInGame g, List<String> mixinConfigs, List<String> dependencies) throws Exception {
        URL url = StandInLauncher.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
        if (url == null) throw new IllegalStateException("META-INF/neoforge.mods.toml not found on the classpath");
        List<Map<String, String>> tables = new ArrayList<>();
        Map<String, String> table = new HashMap<>();
        tables.add(table);
        for (String line : Files.readAllLines(Path.of(url.toURI()))) {
            line = line.strip();
            int eq = line.indexOf('=');
            if (line.startsWith("[")) {
                tables.add(table = new HashMap<>());
                table.put("[", line.replaceAll("[\\[\\]\\s]", ""));
            } else if (!line.startsWith("#") && eq > 0) {
                String v = line.substring(eq + 1).strip();
                table.put(line.substring(0, eq).strip(), v.startsWith("\"") ? v.substring(1, v.indexOf('"', 1)) : v.replaceAll("\\s*#.*", ""));
            }
        }
        String modId = null;
        for (Map<String, String> t : tables) {
            String section = t.getOrDefault("[", "");
            if (section.equals("mods") && modId == null) modId = t.get("modId");
            else if (section.equals("mixins") && t.containsKey("config")) mixinConfigs.add(t.get("config"));
            else if (section.startsWith("dependencies.") && t.containsKey("modId")) {
                String dep = t.get("modId"), type = t.getOrDefault("type", "required");
                dependencies.add(dep + " (" + type + ")");
                // Only presence in the fixed mod list is checked; FML also checks each
                // dependency's versionRange.
                if (type.equals("required") && !ModList.get().isLoaded(dep)) g.errors.add("missing required dependency " + dep);
            }
        }
        if (modId == null) throw new IllegalStateException("no modId in neoforge.mods.toml");
        return modId;
    }
    private static List<Class<?>> scanClasses(String pkg) throws Exception {
        Set<String> names = new TreeSet<>();
        for (URL url : Collections.list(StandInLauncher.class.getClassLoader().getResources(pkg.replace('.', '/')))) {
            // Only directories are walked, so classes inside jar files are never found, unlike
            // FML, which scans mod jars.
            if (!url.getProtocol().equals("file")) continue;
            Path root = Path.of(url.toURI());
            try (Stream<Path> s = Files.walk(root)) {
                s.map(p -> root.relativize(p).toString()).filter(p -> p.endsWith(".class"))
                        .forEach(p -> names.add(pkg + "." + p.replace(File.separatorChar, '.').replaceAll("\\.class$", "")));
            }
        }
        List<Class<?>> out = new ArrayList<>();
        for (String n : names) {
            try {
                out.add(Class.forName(n, false, StandInLauncher.class.getClassLoader()));
            } catch (Throwable t) {
            }
        }
        return out;
    }
    private static <E extends Event> E post(StandInGame g, E event) {
        return step(g, event.getClass().getSimpleName(), event, () -> g.modBus.post(event));
    }
}
