// Stand-in for Minecraft 1.21.1 (sheep), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.entity.animal;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.IShearable;
public class Sheep extends LivingEntity implements IShearable {
    private boolean sheared;
    public Sheep(EntityType<? extends Sheep> type, Level level) { super(type, level); }
    @Override protected void setupAttributes(AttributeMap map) { map.getInstance(Attributes.MAX_HEALTH).setBaseValue(8.0); }
    public boolean isSheared() { return sheared; }
    @Override public boolean isShearable(Player player, ItemStack item, Level level, BlockPos pos) { return isAlive() && !sheared; }
    @Override public List<ItemStack> onSheared(Player player, ItemStack item, Level level, BlockPos pos) {
        level.playSound(null, this, SoundEvents.SHEEP_SHEAR, player == null ? getSoundSource() : player.getSoundSource(), 1.0F, 1.0F);
        sheared = true;
        List<ItemStack> drops = new ArrayList<>();
        int n = 1 + level.getRandom().nextInt(3);
        // Always drops white wool, unlike Minecraft, where the wool matches the sheep's colour.
        for (int i = 0; i < n; i++) drops.add(new ItemStack(Items.WHITE_WOOL));
        return drops;
    }
}
