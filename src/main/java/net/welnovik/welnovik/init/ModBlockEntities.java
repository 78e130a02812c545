/*
 * Registers one block entity type for each of the four furnace blocks. Each type binds a block
 * entity constructor to exactly one block from ModBlocks. That block is read with get() inside the
 * supplier, so the block entries must already be registered when the type is built.
 */
package net.welnovik.welnovik.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.welnovik.welnovik.blockentity.SuperFurnaceBlockEntity;
import net.welnovik.welnovik.blockentity.SuperXrayFurnaceBlockEntity;
import net.welnovik.welnovik.blockentity.UltraFurnaceBlockEntity;
import net.welnovik.welnovik.blockentity.XrayFurnaceBlockEntity;

public class ModBlockEntities {
    /**
     * Deferred register for block entity types in the "welnovik" namespace. Its entries are
     * created only when the register fires.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "welnovik");


    /**
     * The valid-block array has a single entry, so this type attaches only to the xray furnace.
     * build(null) passes no data-fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<XrayFurnaceBlockEntity>> XRAY_FURNACE =
            BLOCK_ENTITIES.register("xray_furnace",
                    () -> BlockEntityType.Builder.of(
                            XrayFurnaceBlockEntity::new,
                            new Block[]{ModBlocks.XRAY_FURNACE.get()}
                    ).build(null));


    /**
     * The same pattern as XRAY_FURNACE, tied only to the super furnace block.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SuperFurnaceBlockEntity>> SUPER_FURNACE =
            BLOCK_ENTITIES.register("super_furnace",
                    () -> BlockEntityType.Builder.of(
                            SuperFurnaceBlockEntity::new,
                            new Block[]{ModBlocks.SUPER_FURNACE.get()}
                    ).build(null));


    /**
     * The same pattern, tied only to the super xray furnace block.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SuperXrayFurnaceBlockEntity>> SUPER_XRAY_FURNACE =
            BLOCK_ENTITIES.register("super_xray_furnace",
                    () -> BlockEntityType.Builder.of(
                            SuperXrayFurnaceBlockEntity::new,
                            new Block[]{ModBlocks.SUPER_XRAY_FURNACE.get()}
                    ).build(null));


    /**
     * The same pattern, tied only to the ultra furnace block.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<UltraFurnaceBlockEntity>> ULTRA_FURNACE =
            BLOCK_ENTITIES.register("ultra_furnace",
                    () -> BlockEntityType.Builder.of(
                            UltraFurnaceBlockEntity::new,
                            new Block[]{ModBlocks.ULTRA_FURNACE.get()}
                    ).build(null));
}
