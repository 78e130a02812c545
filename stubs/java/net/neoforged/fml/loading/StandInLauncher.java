// Stand-in for NeoForge 21.1 (FML launcher: boots the mod like a NeoForge client with its integrated server), written for the welnovik mod's calls; not the real API.
package net.neoforged.fml.loading;
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.jar.*;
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
        Path dir = Path.of(args.length > 0 ? args[0] : "run");
        try {
            StandInGame g = boot(dir);
            g.summary.forEach(System.out::println);
            g.errors.forEach(e -> System.out.println("  LOADING ERROR: " + e));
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
            if (!game.errors.isEmpty() && !Boolean.getBoolean("standin.lenient")) throw new IllegalStateException("Stand-in loading failed:\n  " + String.join("\n  ", game.errors));
        } catch (Exception e) {
            failure = e instanceof IllegalStateException ise ? ise : new IllegalStateException("Stand-in loading failed: " + e, e);
            game = null;
            throw failure;
        }
        return game;
    }
    private static StandInGame load(Path gameDir) throws Exception {
        FMLPaths.setGameDir(gameDir);
        Files.createDirectories(FMLPaths.CONFIGDIR.get());
        IEventBus modBus = BusBuilder.builder().classChecker(type -> {
            if (!IModBusEvent.class.isAssignableFrom(type))
                throw new IllegalArgumentException("The mod bus only accepts mod-bus events; " + type.getName() + " is not one");
        }).build();
        StandInGame g = new StandInGame(gameDir, modBus);
        game = g;
        ClassLoader cl = StandInLauncher.class.getClassLoader();
        String modId = readModsToml(g, cl);
        for (String config : g.mixinConfigs) {
            try {
                g.mixinInjections += StandInMixins.load(config);
            } catch (Exception e) {
                g.errors.add("mixin config " + config + ": " + e);
            }
        }
        Bootstrap.bootStrap();
        g.container = new ModContainer(modId, modBus);
        ModList.get().setContainer(g.container);
        initStandIn(g, "top.theillusivec4.curios.CuriosStandIn");
        initStandIn(g, "com.illusivesoulworks.caelus.CaelusStandIn");
        List<Class<?>> classes = scanClasses(cl, MOD_PACKAGE);
        constructMod(g, modId, classes);
        registerSubscribers(g, modId, classes);
        List<ResourceKey<? extends Registry<?>>> order = new ArrayList<>(List.of(Registries.SOUND_EVENT, Registries.DATA_COMPONENT_TYPE,
                Registries.BLOCK, Registries.ENTITY_TYPE, Registries.ARMOR_MATERIAL, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE,
                Registries.MENU, Registries.CREATIVE_MODE_TAB));
        for (MappedRegistry<?> r : BuiltInRegistries.REGISTRIES) if (!order.contains(r.key())) order.add(r.key());
        for (ResourceKey<? extends Registry<?>> key : order) {
            @SuppressWarnings({"unchecked", "rawtypes"})
            MappedRegistry<?> registry = BuiltInRegistries.byKey((ResourceKey) key);
            post(g, new RegisterEvent(key, registry));
            long n = registry.keySet().stream().filter(id -> id.getNamespace().equals(modId)).count();
            g.registryEntries.put(key.location().getPath(), (int) n);
        }
        RegisterCapabilitiesEvent caps = post(g, new RegisterCapabilitiesEvent());
        g.capabilities = caps.registeredCount();
        post(g, new RegisterPayloadHandlersEvent());
        g.payloads = PayloadRegistrar.PAYLOADS.size();
        EntityRenderersEvent.RegisterRenderers renderers = post(g, new EntityRenderersEvent.RegisterRenderers());
        RegisterKeyMappingsEvent keys = post(g, new RegisterKeyMappingsEvent(Minecraft.getInstance().options));
        g.keyMappings = keys.getRegistered().size();
        FMLCommonSetupEvent common = post(g, new FMLCommonSetupEvent());
        g.commonSetupWork = runWork(g, common::runEnqueuedWork);
        FMLClientSetupEvent client = post(g, new FMLClientSetupEvent());
        g.clientSetupWork = runWork(g, client::runEnqueuedWork);
        List<String> modIds = ModList.get().getModIds();
        Bootstrap.loadDataRegistries(modIds);
        Language.inject(Language.loadFromClasspath(modIds));
        count(g, modId, renderers.getRegistered().size());
        summarize(g, modId);
        try {
            g.newWorld();
        } catch (RuntimeException e) {
            g.errors.add("new world: " + e);
            e.printStackTrace();
        }
        return g;
    }
    private static String readModsToml(StandInGame g, ClassLoader cl) throws IOException {
        URL url = cl.getResource("META-INF/neoforge.mods.toml");
        if (url == null) throw new IllegalStateException("META-INF/neoforge.mods.toml not found on the classpath");
        List<Map<String, String>> tables = new ArrayList<>();
        Map<String, String> table = new java.util.HashMap<>();
        tables.add(table);
        try (BufferedReader r = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                line = line.strip();
                int eq = line.indexOf('=');
                if (line.startsWith("[")) {
                    table = new java.util.HashMap<>();
                    table.put("[", line.replaceAll("[\\[\\]\\s]", ""));
                    tables.add(table);
                } else if (!line.startsWith("#") && eq > 0) {
                    table.put(line.substring(0, eq).strip(), unquote(line.substring(eq + 1)));
                }
            }
        }
        String modId = null;
        for (Map<String, String> t : tables) {
            String section = t.getOrDefault("[", "");
            if (section.equals("mods") && modId == null) modId = t.get("modId");
            else if (section.equals("mixins") && t.containsKey("config")) g.mixinConfigs.add(t.get("config"));
            else if (section.startsWith("dependencies.") && t.containsKey("modId")) {
                String dep = t.get("modId"), type = t.getOrDefault("type", "required");
                g.dependencies.add(dep + " (" + type + ")");
                if (type.equals("required") && !ModList.get().isLoaded(dep)) g.errors.add("missing required dependency " + dep);
            }
        }
        if (modId == null) throw new IllegalStateException("no modId in neoforge.mods.toml");
        return modId;
    }
    private static String unquote(String v) {
        v = v.strip();
        int hash = v.startsWith("\"") ? v.indexOf('"', 1) + 1 : v.indexOf('#');
        if (hash > 0 && hash < v.length()) v = v.substring(0, hash).strip();
        return v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2 ? v.substring(1, v.length() - 1) : v;
    }
    private static void initStandIn(StandInGame g, String className) {
        try {
            Class.forName(className).getMethod("init").invoke(null);
        } catch (InvocationTargetException e) {
            g.errors.add(className + ".init(): " + e.getCause());
        } catch (ReflectiveOperationException e) {
            g.errors.add(className + " missing: " + e);
        }
    }
    static List<Class<?>> scanClasses(ClassLoader cl, String pkg) throws IOException, URISyntaxException {
        TreeSet<String> names = new TreeSet<>();
        String path = pkg.replace('.', '/');
        Enumeration<URL> urls = cl.getResources(path);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if (url.getProtocol().equals("file")) {
                Path root = Path.of(url.toURI());
                try (Stream<Path> s = Files.walk(root)) {
                    s.filter(p -> p.toString().endsWith(".class")).forEach(p ->
                            names.add(pkg + "." + root.relativize(p).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "")));
                }
            } else if (url.getProtocol().equals("jar")) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        if (n.startsWith(path + "/") && n.endsWith(".class")) names.add(n.substring(0, n.length() - 6).replace('/', '.'));
                    }
                }
            }
        }
        List<Class<?>> out = new ArrayList<>();
        for (String n : names) {
            try {
                out.add(Class.forName(n, false, cl));
            } catch (Throwable t) {
            }
        }
        return out;
    }
    private static void constructMod(StandInGame g, String modId, List<Class<?>> classes) throws Exception {
        Class<?> modClass = null;
        for (Class<?> c : classes) {
            Mod m = annotation(c, Mod.class);
            if (m != null && m.value().equals(modId)) modClass = c;
        }
        if (modClass == null) throw new IllegalStateException("no @Mod(\"" + modId + "\") class in " + MOD_PACKAGE);
        for (Constructor<?> ctor : modClass.getDeclaredConstructors()) {
            Class<?>[] p = ctor.getParameterTypes();
            Object[] args = new Object[p.length];
            boolean ok = true;
            for (int i = 0; i < p.length; i++) {
                if (p[i] == IEventBus.class) args[i] = g.modBus;
                else if (p[i] == ModContainer.class) args[i] = g.container;
                else if (p[i] == Dist.class) args[i] = Dist.CLIENT;
                else ok = false;
            }
            if (!ok) continue;
            ctor.setAccessible(true);
            try {
                g.mod = ctor.newInstance(args);
            } catch (InvocationTargetException e) {
                throw new IllegalStateException("constructing " + modClass.getName() + " failed", e.getCause());
            }
            return;
        }
        throw new IllegalStateException(modClass.getName() + " has no constructor taking (IEventBus, ModContainer)");
    }
    private static void registerSubscribers(StandInGame g, String modId, List<Class<?>> classes) {
        for (Class<?> c : classes) {
            EventBusSubscriber s = annotation(c, EventBusSubscriber.class);
            if (s == null || !(s.modid().isEmpty() || s.modid().equals(modId)) || !List.of(s.value()).contains(Dist.CLIENT)) continue;
            IEventBus bus = s.bus() == EventBusSubscriber.Bus.MOD ? g.modBus : NeoForge.EVENT_BUS;
            try {
                bus.register(c);
                g.subscribers.add(c.getSimpleName() + " (" + s.bus() + ")");
            } catch (Exception e) {
                g.errors.add("@EventBusSubscriber " + c.getName() + " on the " + s.bus() + " bus: " + e.getMessage());
            }
        }
    }
    private static <A extends java.lang.annotation.Annotation> A annotation(Class<?> c, Class<A> type) {
        try {
            return c.getAnnotation(type);
        } catch (Throwable t) {
            return null;
        }
    }
    private static <E extends Event> E post(StandInGame g, E event) {
        try {
            return g.modBus.post(event);
        } catch (RuntimeException e) {
            g.errors.add(event.getClass().getSimpleName() + ": " + e);
            e.printStackTrace();
            return event;
        }
    }
    private static int runWork(StandInGame g, java.util.function.IntSupplier work) {
        try {
            return work.getAsInt();
        } catch (RuntimeException e) {
            g.errors.add("enqueued work: " + e);
            e.printStackTrace();
            return 0;
        }
    }
    private static void count(StandInGame g, String modId, int renderers) {
        g.entityRenderers = renderers;
        for (var e : BuiltInRegistries.MENU.entrySet())
            if (e.getKey().location().getNamespace().equals(modId) && MenuScreens.getConstructor(e.getValue()) != null) g.screens++;
        for (var e : BuiltInRegistries.ITEM.entrySet())
            if (e.getKey().location().getNamespace().equals(modId)) g.itemProperties += ItemProperties.getProperties(e.getValue()).size();
        for (var e : BuiltInRegistries.CREATIVE_MODE_TAB.entrySet())
            if (e.getKey().location().getNamespace().equals(modId)) g.tabItems += tabSize(g, e.getValue());
        g.configFile = FMLPaths.CONFIGDIR.get().resolve("ProjectE").resolve("custom_emc.json");
        g.configExists = Files.exists(g.configFile);
    }
    private static int tabSize(StandInGame g, CreativeModeTab tab) {
        try {
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false, Bootstrap.registryAccess()));
            return tab.getDisplayItems().size();
        } catch (RuntimeException e) {
            g.errors.add("creative tab contents: " + e);
            return 0;
        }
    }
    private static void summarize(StandInGame g, String modId) {
        List<String> s = g.summary;
        s.add("Stand-in NeoForge client booted: mod " + modId + " (" + g.mod.getClass().getName() + ")");
        s.add("  game dir: " + g.gameDir);
        s.add("  mods loaded: " + ModList.get().getModIds() + "; dependencies: " + g.dependencies);
        for (Map.Entry<String, Integer> e : g.registryEntries.entrySet())
            if (e.getValue() > 0) s.add("  registry " + e.getKey() + ": " + e.getValue() + " " + modId + " entries");
        s.add("  creative tab display items: " + g.tabItems);
        s.add("  event subscribers: " + g.subscribers.size() + " " + g.subscribers);
        s.add("  payloads: " + g.payloads + " " + PayloadRegistrar.PAYLOADS.keySet());
        s.add("  item capabilities registered: " + g.capabilities);
        s.add("  key mappings: " + g.keyMappings + ", screens: " + g.screens + ", item properties: " + g.itemProperties
                + ", entity renderers: " + g.entityRenderers);
        s.add("  setup work run: common " + g.commonSetupWork + ", client " + g.clientSetupWork);
        s.add("  mixins: " + StandInMixins.MIXIN_CLASSES + " with " + g.mixinInjections + " injections from " + g.mixinConfigs);
        s.add("  language entries: " + Language.getInstance().entries().size());
        s.add("  config file: " + g.configFile + (g.configExists ? " (exists)" : " (missing)"));
    }
}
