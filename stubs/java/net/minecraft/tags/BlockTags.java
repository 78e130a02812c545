// Stand-in for Minecraft 1.21.1 (block tags), written for the welnovik mod's calls; not the real API.
package net.minecraft.tags;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
public final class BlockTags {
    /**
     * These keys start with no members and gain them only through TagKey's bind calls, unlike
     * Minecraft, which fills tags from data pack files.
     */
    public static final TagKey<Block> MINEABLE_WITH_PICKAXE = vanilla("mineable/pickaxe");
    public static final TagKey<Block> MINEABLE_WITH_AXE = vanilla("mineable/axe");
    public static final TagKey<Block> MINEABLE_WITH_SHOVEL = vanilla("mineable/shovel");
    public static final TagKey<Block> MINEABLE_WITH_HOE = vanilla("mineable/hoe");
    public static final TagKey<Block> SWORD_EFFICIENT = vanilla("sword_efficient");
    public static final TagKey<Block> WOOL = vanilla("wool");
    public static final TagKey<Block> LEAVES = vanilla("leaves");
    public static final TagKey<Block> LOGS = vanilla("logs");
    public static final TagKey<Block> NEEDS_STONE_TOOL = vanilla("needs_stone_tool");
    private BlockTags() {}
    private static TagKey<Block> vanilla(String path) { return create(ResourceLocation.withDefaultNamespace(path)); }
    public static TagKey<Block> create(ResourceLocation id) { return TagKey.create(Registries.BLOCK, id); }
}
