// Stand-in for Minecraft 1.21.1 (block item), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
public class BlockItem extends Item {
    private final Block block;
    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        Block.ITEM_BY_BLOCK.put(block, this);
    }
    @Override public String getDescriptionId() {
        ResourceLocation key = BuiltInRegistries.BLOCK.getKey(block);
        return key == null ? super.getDescriptionId() : "block." + key.getNamespace() + "." + key.getPath();
    }
}
