// Stand-in for Minecraft 1.21.1 (ItemBlockRenderTypes), written for the welnovik mod's calls; not the real API.
package net.minecraft.client.renderer;
import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
public class ItemBlockRenderTypes {
    private static final Map<Block, RenderType> LAYERS = new HashMap<>();
    public static void setRenderLayer(Block block, RenderType type) { LAYERS.put(block, type); }
    public static RenderType getRenderLayer(Block block) { return LAYERS.getOrDefault(block, RenderType.solid()); }
    public static RenderType getChunkRenderType(BlockState state) { return getRenderLayer(state.getBlock()); }
}
