// Stand-in for NeoForge 21.1 (FML ModList), written for the welnovik mod's calls; not the real API.
package net.neoforged.fml;
import java.util.*;
public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Map<String, ModContainer> mods = new LinkedHashMap<>();
    private ModList() {
        for (String id : List.of("minecraft", "neoforge", "welnovik", "curios", "caelus", "spearcore")) mods.put(id, new ModContainer(id, null));
    }
    public static ModList get() { return INSTANCE; }
    public boolean isLoaded(String modId) { return mods.containsKey(modId); }
    public List<String> getModIds() { return List.copyOf(mods.keySet()); }
    public int size() { return mods.size(); }
    public void setContainer(ModContainer container) { mods.put(container.getModId(), container); }
}
