// Stand-in for NeoForge 21.1 (shearable target), written for the welnovik mod's calls; not the real API.
package net.neoforged.neoforge.common;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public interface IShearable {
    boolean isShearable(Player player, ItemStack item, Level level, BlockPos pos);
    List<ItemStack> onSheared(Player player, ItemStack item, Level level, BlockPos pos);
    default void spawnShearedDrop(Level level, BlockPos pos, ItemStack drop) { ((Entity) this).spawnAtLocation(drop, 1.0F); }
}
