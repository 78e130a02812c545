// Stand-in for Minecraft 1.21.1 (Language: en_us strings from assets/<ns>/lang/en_us.json), written for the welnovik mod's calls; not the real API.
package net.minecraft.locale;
import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
public class Language {
    private static volatile Language instance = new Language(Map.of());
    private final Map<String, String> strings;
    protected Language(Map<String, String> strings) { this.strings = Map.copyOf(strings); }
    public static Language getInstance() { return instance; }
    public static void inject(Language language) { instance = language; }
    public static Language loadFromClasspath(Collection<String> namespaces) throws IOException {
        Map<String, String> map = new HashMap<>();
        ClassLoader cl = Language.class.getClassLoader();
        for (String ns : namespaces) {
            Enumeration<URL> urls = cl.getResources("assets/" + ns + "/lang/en_us.json");
            while (urls.hasMoreElements()) {
                try (Reader r = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    JsonObject obj = JsonParser.parseReader(r).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : obj.entrySet()) map.put(e.getKey(), e.getValue().getAsString());
                }
            }
        }
        return new Language(map);
    }
    public String getOrDefault(String key) { return getOrDefault(key, key); }
    public String getOrDefault(String key, String fallback) { return strings.getOrDefault(key, fallback); }
    public boolean has(String key) { return strings.containsKey(key); }
    public Map<String, String> entries() { return strings; }
}
