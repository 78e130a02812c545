// Stand-in for Minecraft 1.21.1 (bootstrap and data registries), written for the welnovik mod's calls; not the real API.
package net.minecraft.server;
import com.google.gson.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.enchantment.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
public final class Bootstrap {
    private static final String[] VANILLA_CONTENT = {
            "net.minecraft.sounds.SoundEvents", "net.minecraft.core.component.DataComponents",
            "net.minecraft.world.level.block.Blocks", "net.minecraft.world.entity.EntityType",
            "net.minecraft.world.effect.MobEffects", "net.minecraft.world.entity.ai.attributes.Attributes",
            "net.minecraft.world.item.Items", "net.minecraft.world.item.enchantment.Enchantments",
            "net.minecraft.tags.BlockTags"};
    private static boolean isBootstrapped;
    private static MappedRegistry<Enchantment> enchantments;
    private static RegistryAccess access;
    private Bootstrap() {}
    public static synchronized void bootStrap() {
        if (isBootstrapped) return;
        isBootstrapped = true;
        try {
            // Only loads the listed classes so that their static registrations run, while
            // Minecraft's bootstrap also freezes the built-in registries, sets up dispenser and
            // cauldron behaviour and redirects standard output.
            for (String name : VANILLA_CONTENT) Class.forName(name, true, Bootstrap.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
    public static synchronized RegistryAccess registryAccess() {
        if (access == null) {
            bootStrap();
            enchantments = new MappedRegistry<>(Registries.ENCHANTMENT);
            for (ResourceKey<Enchantment> key : Enchantments.ALL) enchantments.register(key, Enchantments.standIn(key));
            List<Registry<?>> all = new ArrayList<>(BuiltInRegistries.REGISTRIES);
            all.add(enchantments);
            access = RegistryAccess.of(all);
        }
        return access;
    }
    public static synchronized List<String> loadDataRegistries(Collection<String> namespaces) {
        registryAccess();
        Set<String> all = new LinkedHashSet<>();
        all.add("minecraft");
        all.addAll(namespaces);
        List<String> loaded = new ArrayList<>();
        for (String ns : all) {
            listResources("data/" + ns + "/enchantment/").forEach((path, url) -> {
                ResourceKey<Enchantment> key = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.fromNamespaceAndPath(ns, path));
                try {
                    enchantments.replace(key, Enchantment.fromJson(readJson(url).getAsJsonObject()));
                    loaded.add("enchantment " + key.location());
                } catch (Exception ex) {
                    warn("bad enchantment " + key.location() + ": " + ex);
                }
            });
            loadTags(ns, "block", Registries.BLOCK, loaded);
            loadTags(ns, "item", Registries.ITEM, loaded);
        }
        return loaded;
    }
    private static <T> void loadTags(String ns, String dir, ResourceKey<? extends Registry<T>> registry, List<String> loaded) {
        listResources("data/" + ns + "/tags/" + dir + "/").forEach((path, url) -> {
            TagKey<T> tag = TagKey.create(registry, ResourceLocation.fromNamespaceAndPath(ns, path));
            try {
                JsonArray values = readJson(url).getAsJsonObject().getAsJsonArray("values");
                List<ResourceLocation> ids = new ArrayList<>();
                for (JsonElement v : values) {
                    String id = v.isJsonObject() ? v.getAsJsonObject().get("id").getAsString() : v.getAsString();
                    if (id.startsWith("#")) TagKey.bindTag(tag, TagKey.create(registry, ResourceLocation.parse(id.substring(1))));
                    else ids.add(ResourceLocation.parse(id));
                }
                TagKey.bindIds(tag, ids);
                loaded.add("tag " + dir + " " + tag.location() + " (" + values.size() + ")");
            } catch (Exception ex) {
                warn("bad tag " + tag + ": " + ex);
            }
        });
    }
    private static JsonElement readJson(URL url) throws IOException {
        try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r);
        }
    }
    private static Map<String, URL> listResources(String dir) {
        Map<String, URL> out = new TreeMap<>();
        try {
            for (URL root : Collections.list(Bootstrap.class.getClassLoader().getResources(dir))) {
                URI uri = root.toURI();
                if ("jar".equals(uri.getScheme())) {
                    try {
                        FileSystems.newFileSystem(uri, Map.of());
                    } catch (FileSystemAlreadyExistsException ignored) {
                    }
                }
                Path base = Paths.get(uri);
                try (Stream<Path> files = Files.walk(base)) {
                    for (Path p : (Iterable<Path>) files::iterator) {
                        String rel = base.relativize(p).toString().replace(p.getFileSystem().getSeparator(), "/");
                        if (Files.isRegularFile(p) && rel.endsWith(".json")) out.putIfAbsent(rel.substring(0, rel.length() - 5), p.toUri().toURL());
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            warn("cannot list " + dir + ": " + e);
        }
        return out;
    }
    private static void warn(String message) {
        System.err.println("[Bootstrap] " + message);
    }
}
