// Stand-in for Minecraft 1.21.1 (vanilla blocks the mod names, with their tag membership), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.level.block;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
/**
 * Tag membership is fixed here to the blocks listed, while Minecraft fills these block tags from
 * data packs with many more blocks.
 */
public final class Blocks {
    public static final Block AIR = block("air", 0.0F);
    public static final Block STONE = register("stone", dropsAs(() -> Blocks.COBBLESTONE, of(1.5F).requiresCorrectToolForDrops()));
    public static final Block COBBLESTONE = register("cobblestone", new Block(of(2.0F).requiresCorrectToolForDrops()));
    public static final Block DIRT = block("dirt", 0.5F);
    public static final Block GRASS_BLOCK = register("grass_block", dropsAs(() -> Blocks.DIRT, of(0.6F)));
    public static final Block DIRT_PATH = register("dirt_path", dropsAs(() -> Blocks.DIRT, of(0.65F)));
    public static final Block FARMLAND = register("farmland", dropsAs(() -> Blocks.DIRT, of(0.6F)));
    public static final Block OAK_LOG = block("oak_log", 2.0F);
    public static final Block STRIPPED_OAK_LOG = block("stripped_oak_log", 2.0F);
    public static final Block SAND = block("sand", 0.5F);
    public static final Block GLASS = register("glass", dropsAs(() -> null, of(0.3F)));
    public static final Block COBWEB = register("cobweb", dropsAs(() -> null, of(4.0F).requiresCorrectToolForDrops()));
    public static final Block VINE = plant("vine");
    public static final Block GLOW_LICHEN = plant("glow_lichen");
    public static final Block DEAD_BUSH = plant("dead_bush");
    public static final Block SHORT_GRASS = plant("short_grass");
    public static final Block TALL_GRASS = plant("tall_grass");
    public static final Block FERN = plant("fern");
    public static final Block LARGE_FERN = plant("large_fern");
    public static final Block SEAGRASS = plant("seagrass");
    public static final Block SMALL_DRIPLEAF = plant("small_dripleaf");
    public static final Block HANGING_ROOTS = plant("hanging_roots");
    public static final Block MOSS_BLOCK = block("moss_block", 0.1F);
    public static final Block MOSS_CARPET = block("moss_carpet", 0.1F);
    public static final Block TWISTING_VINES = plant("twisting_vines");
    public static final Block WEEPING_VINES = plant("weeping_vines");
    public static final Block CAVE_VINES = plant("cave_vines");
    public static final Block SPORE_BLOSSOM = plant("spore_blossom");
    public static final Block OAK_LEAVES = register("oak_leaves", dropsAs(() -> null, of(0.2F)));
    public static final Block WHITE_WOOL = block("white_wool", 0.8F);
    static {
        TagKey.bind(BlockTags.MINEABLE_WITH_PICKAXE, STONE, COBBLESTONE);
        TagKey.bind(BlockTags.MINEABLE_WITH_SHOVEL, DIRT, GRASS_BLOCK, SAND, DIRT_PATH, FARMLAND);
        TagKey.bind(BlockTags.MINEABLE_WITH_AXE, OAK_LOG, STRIPPED_OAK_LOG);
        TagKey.bind(BlockTags.LOGS, OAK_LOG, STRIPPED_OAK_LOG);
        TagKey.bind(BlockTags.LEAVES, OAK_LEAVES);
        TagKey.bind(BlockTags.MINEABLE_WITH_HOE, OAK_LEAVES, MOSS_BLOCK, MOSS_CARPET);
        TagKey.bind(BlockTags.WOOL, WHITE_WOOL);
        TagKey.bind(BlockTags.SWORD_EFFICIENT, COBWEB, VINE, GLOW_LICHEN, SHORT_GRASS, TALL_GRASS, FERN, LARGE_FERN, OAK_LEAVES);
    }
    private static Properties of(float strength) { return Properties.of().strength(strength); }
    private static Block plant(String name) { return register(name, dropsAs(() -> null, of(0.0F))); }
    private static Block block(String name, float strength) { return register(name, new Block(of(strength))); }
    /**
     * Drops come from the named block's drops rather than a loot table, and no tool is taken into
     * account. So stone gives cobblestone even with silk touch, which in Minecraft gives stone. A
     * null supplier drops nothing, though Minecraft's leaves and short grass can drop saplings or
     * seeds.
     */
    private static Block dropsAs(Supplier<Block> drop, Properties props) {
        return new Block(props) {
            @Override
            protected List<ItemStack> getDrops(BlockState state) {
                Block b = drop.get();
                return b == null ? List.of() : b.getDrops(b.defaultBlockState());
            }
        };
    }
    private static Block register(String name, Block block) {
        BuiltInRegistries.BLOCK.register(ResourceKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace(name)), block);
        return block;
    }
}
