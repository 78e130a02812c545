// Stand-in for Minecraft 1.21.1 (spectral arrow: an AbstractArrow that is not an Arrow), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.entity.projectile;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
public class SpectralArrow extends AbstractArrow {
    public SpectralArrow(EntityType<? extends SpectralArrow> type, Level level) { super(type, level); }
    public SpectralArrow(Level level, LivingEntity owner, ItemStack pickupItem, ItemStack weapon) { super(EntityType.SPECTRAL_ARROW, owner, level, pickupItem, weapon); }
    @Override protected ItemStack getDefaultPickupItem() { return new ItemStack(Items.SPECTRAL_ARROW); }
}
