// Stand-in for NeoForge 21.1 (FML ModList), written for the welnovik mod's calls; not the real API.
package net.neoforged.fml;
import java.util.List;
public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final List<String> mods = List.of("minecraft", "neoforge", "welnovik", "curios", "caelus", "spearcore");
    public static ModList get() { return INSTANCE; }
    public boolean isLoaded(String modId) { return mods.contains(modId); }
    public List<String> getModIds() { return mods; }
}
