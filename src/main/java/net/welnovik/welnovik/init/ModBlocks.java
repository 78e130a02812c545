/*
 * Registers the mod's plain blocks (storage blocks and ores) and its four furnace blocks, each
 * with its hardness and sound. strength(f) sets hardness and blast resistance to the same value.
 * Only the two ore blocks are marked as needing the correct tool for drops. ModCreativeTabs walks
 * this register's entries, so every block added here also appears in the creative tab.
 */
package net.welnovik.welnovik.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.welnovik.welnovik.block.SuperFurnaceBlock;
import net.welnovik.welnovik.block.SuperXrayFurnaceBlock;
import net.welnovik.welnovik.block.UltraFurnaceBlock;
import net.welnovik.welnovik.block.XrayFurnaceBlock;

public class ModBlocks {
    /**
     * Deferred register for blocks in the "welnovik" namespace. ModBlockEntities reads the furnace
     * holders from here.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(Registries.BLOCK, "welnovik");

    // Storage blocks
    public static final DeferredHolder<Block, Block> XRAY_BLOCK = BLOCKS.register("xray_block",
            () -> new Block(BlockBehaviour.Properties.of()
                    .strength(1.5f)
                    .sound(SoundType.GLASS)));

    /**
     * Uses the same glass-like, 1.5-strength properties as XRAY_BLOCK, with no tool requirement.
     */
    public static final DeferredHolder<Block, Block> SUPER_XRAY_BLOCK = BLOCKS.register("super_xray_block",
            () -> new Block(BlockBehaviour.Properties.of()
                    .strength(1.5f)
                    .sound(SoundType.GLASS)));

    // Super ore blocks
    public static final DeferredHolder<Block, Block> SUPER_ORE = BLOCKS.register("super_ore",
            () -> new Block(BlockBehaviour.Properties.of()
                    .strength(3.0f)
                    .sound(SoundType.STONE)
                    .requiresCorrectToolForDrops()));

    /**
     * Stronger than SUPER_ORE (4.5 against 3.0) with deepslate sounds, and like SUPER_ORE it drops
     * only with the correct tool.
     */
    public static final DeferredHolder<Block, Block> DEEPSLATE_SUPER_ORE = BLOCKS.register("deepslate_super_ore",
            () -> new Block(BlockBehaviour.Properties.of()
                    .strength(4.5f)
                    .sound(SoundType.DEEPSLATE)
                    .requiresCorrectToolForDrops()));

    /**
     * Metal-sounding storage block at strength 3.0. Unlike the ores, it is not gated to a correct
     * tool.
     */
    public static final DeferredHolder<Block, Block> SUPER_BLOCK = BLOCKS.register("super_block",
            () -> new Block(BlockBehaviour.Properties.of()
                    .strength(3.0f)
                    .sound(SoundType.METAL)));

    /**
     * Has the same properties as SUPER_BLOCK.
     */
    public static final DeferredHolder<Block, Block> ULTRA_BLOCK = BLOCKS.register("ultra_block",
            () -> new Block(BlockBehaviour.Properties.of()
                    .strength(3.0f)
                    .sound(SoundType.METAL)));

    // Furnace blocks
    public static final DeferredHolder<Block, XrayFurnaceBlock> XRAY_FURNACE =
            BLOCKS.register("xray_furnace",
                    () -> new XrayFurnaceBlock(BlockBehaviour.Properties.of()
                            .strength(1.5F)
                            .sound(SoundType.GLASS)));

    /**
     * The four furnace blocks share identical properties and differ only in their block class.
     * Each holder is the single valid block for its block entity type.
     */
    public static final DeferredHolder<Block, SuperFurnaceBlock> SUPER_FURNACE =
            BLOCKS.register("super_furnace",
                    () -> new SuperFurnaceBlock(BlockBehaviour.Properties.of()
                            .strength(1.5F)
                            .sound(SoundType.GLASS)));

    /**
     * Same properties as the other furnaces, using the super xray furnace class.
     */
    public static final DeferredHolder<Block, SuperXrayFurnaceBlock> SUPER_XRAY_FURNACE =
            BLOCKS.register("super_xray_furnace",
                    () -> new SuperXrayFurnaceBlock(BlockBehaviour.Properties.of()
                            .strength(1.5F)
                            .sound(SoundType.GLASS)));

    /**
     * Same properties as the other furnaces, using the ultra furnace class.
     */
    public static final DeferredHolder<Block, UltraFurnaceBlock> ULTRA_FURNACE =
            BLOCKS.register("ultra_furnace",
                    () -> new UltraFurnaceBlock(BlockBehaviour.Properties.of()
                            .strength(1.5F)
                            .sound(SoundType.GLASS)));
}
