// Stand-in for Minecraft 1.21.1 (block behaviour + properties), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.level.block.state;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.BlockHitResult;
public abstract class BlockBehaviour {
    protected final Properties properties;
    protected BlockBehaviour(Properties properties) { this.properties = properties; }
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        return InteractionResult.PASS;
    }
    public static class Properties {
        float destroyTime;
        boolean requiresCorrectToolForDrops;
        public static Properties of() { return new Properties(); }
        /**
         * Sets only the destroy time; Minecraft's strength also sets explosion resistance to the
         * same value.
         */
        public Properties strength(float strength) {
            destroyTime = strength;
            return this;
        }
        public Properties sound(SoundType soundType) { return this; }
        public Properties requiresCorrectToolForDrops() {
            requiresCorrectToolForDrops = true;
            return this;
        }
    }
}
