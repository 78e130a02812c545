// Stand-in for NeoForge 21.1 (FML paths), written for the welnovik mod's calls; not the real API.
package net.neoforged.fml.loading;
import java.nio.file.Path;
public enum FMLPaths {
    CONFIGDIR;
    private static Path gameDir = Path.of("run").toAbsolutePath();
    public Path get() { return gameDir.resolve("config"); }
    static void setGameDir(Path dir) { gameDir = dir; }
}
