// Stand-in for Minecraft 1.21.1 (block item), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
public class BlockItem extends Item {
    private final Block block;
    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        Block.ITEM_BY_BLOCK.put(block, this);
    }
    public Block getBlock() { return block; }
    @Override public String getDescriptionId() {
        ResourceLocation key = BuiltInRegistries.BLOCK.getKey(block);
        return key == null ? super.getDescriptionId() : "block." + key.getNamespace() + "." + key.getPath();
    }
    @Override public InteractionResult useOn(UseOnContext ctx) {
        Level level = ctx.getLevel();
        BlockPos pos = ctx.getClickedPos();
        if (!level.getBlockState(pos).isAir()) pos = pos.relative(ctx.getClickedFace());
        if (!level.getBlockState(pos).isAir()) return InteractionResult.FAIL;
        if (!level.isClientSide) {
            level.setBlock(pos, block.defaultBlockState(), 11);
            Player player = ctx.getPlayer();
            if (player == null || !player.isCreative()) ctx.getItemInHand().shrink(1);
        }
        return InteractionResult.SUCCESS;
    }
}
