// Stand-in for Minecraft 1.21.1 (block tags), written for the welnovik mod's calls; not the real API.
package net.minecraft.tags;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
public final class BlockTags {
    public static final TagKey<Block> MINEABLE_WITH_PICKAXE = vanilla("mineable/pickaxe");
    public static final TagKey<Block> MINEABLE_WITH_AXE = vanilla("mineable/axe");
    public static final TagKey<Block> MINEABLE_WITH_SHOVEL = vanilla("mineable/shovel");
    public static final TagKey<Block> MINEABLE_WITH_HOE = vanilla("mineable/hoe");
    public static final TagKey<Block> SWORD_EFFICIENT = vanilla("sword_efficient");
    public static final TagKey<Block> WOOL = vanilla("wool");
    public static final TagKey<Block> LEAVES = vanilla("leaves");
    public static final TagKey<Block> LOGS = vanilla("logs");
    public static final TagKey<Block> NEEDS_STONE_TOOL = vanilla("needs_stone_tool");
    public static final TagKey<Block> NEEDS_IRON_TOOL = vanilla("needs_iron_tool");
    public static final TagKey<Block> NEEDS_DIAMOND_TOOL = vanilla("needs_diamond_tool");
    public static final TagKey<Block> INCORRECT_FOR_WOODEN_TOOL = vanilla("incorrect_for_wooden_tool");
    public static final TagKey<Block> INCORRECT_FOR_STONE_TOOL = vanilla("incorrect_for_stone_tool");
    public static final TagKey<Block> INCORRECT_FOR_IRON_TOOL = vanilla("incorrect_for_iron_tool");
    public static final TagKey<Block> INCORRECT_FOR_GOLD_TOOL = vanilla("incorrect_for_gold_tool");
    public static final TagKey<Block> INCORRECT_FOR_DIAMOND_TOOL = vanilla("incorrect_for_diamond_tool");
    public static final TagKey<Block> INCORRECT_FOR_NETHERITE_TOOL = vanilla("incorrect_for_netherite_tool");
    static {
        for (TagKey<Block> t : java.util.List.of(INCORRECT_FOR_WOODEN_TOOL, INCORRECT_FOR_GOLD_TOOL)) {
            TagKey.bindTag(t, NEEDS_STONE_TOOL);
            TagKey.bindTag(t, NEEDS_IRON_TOOL);
            TagKey.bindTag(t, NEEDS_DIAMOND_TOOL);
        }
        TagKey.bindTag(INCORRECT_FOR_STONE_TOOL, NEEDS_IRON_TOOL);
        TagKey.bindTag(INCORRECT_FOR_STONE_TOOL, NEEDS_DIAMOND_TOOL);
        TagKey.bindTag(INCORRECT_FOR_IRON_TOOL, NEEDS_DIAMOND_TOOL);
    }
    private BlockTags() {}
    private static TagKey<Block> vanilla(String path) { return create(ResourceLocation.withDefaultNamespace(path)); }
    public static TagKey<Block> create(ResourceLocation id) { return TagKey.create(Registries.BLOCK, id); }
}
