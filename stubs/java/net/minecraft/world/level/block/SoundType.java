// Stand-in for Minecraft 1.21.1 (block sound set), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.level.block;
public record SoundType(String name) {
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType WOOD = new SoundType("wood");
    public static final SoundType WOOL = new SoundType("wool");
    public static final SoundType GLASS = new SoundType("glass");
    public static final SoundType METAL = new SoundType("metal");
    public static final SoundType DEEPSLATE = new SoundType("deepslate");
}
