// Stand-in for NeoForge 21.1 (FML paths), written for the welnovik mod's calls; not the real API.
package net.neoforged.fml.loading;
import java.nio.file.Path;
public enum FMLPaths {
    GAMEDIR(""), CONFIGDIR("config"), MODSDIR("mods");
    private static Path gameDir = Path.of("run").toAbsolutePath();
    private final String rel;
    FMLPaths(String rel) { this.rel = rel; }
    public Path get() { return rel.isEmpty() ? gameDir : gameDir.resolve(rel); }
    public static void setGameDir(Path dir) { gameDir = dir.toAbsolutePath().normalize(); }
}
