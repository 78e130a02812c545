// Stand-in for Minecraft 1.21.1 (Language: en_us strings from assets/<ns>/lang/en_us.json), written for the welnovik mod's calls; not the real API.
package net.minecraft.locale;
import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
public class Language {
    /**
     * Starts with no strings, so every key resolves to itself until inject is called, while
     * Minecraft starts with its bundled en_us strings.
     */
    private static volatile Language instance = new Language(Map.of());
    private final Map<String, String> strings;
    protected Language(Map<String, String> strings) { this.strings = strings; }
    public static Language getInstance() { return instance; }
    public static void inject(Language language) { instance = language; }
    public static Language loadFromClasspath(Collection<String> namespaces) throws IOException {
        Map<String, String> map = new HashMap<>();
        for (String ns : namespaces) {
            for (URL url : Collections.list(Language.class.getClassLoader().getResources("assets/" + ns + "/lang/en_us.json"))) {
                try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonParser.parseReader(r).getAsJsonObject().entrySet().forEach(e -> map.put(e.getKey(), e.getValue().getAsString()));
                }
            }
        }
        return new Language(Collections.unmodifiableMap(map));
    }
    public String getOrDefault(String key) { return strings.getOrDefault(key, key); }
    public Map<String, String> entries() { return strings; }
}
