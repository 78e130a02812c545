// Stand-in for Minecraft 1.21.1 (spectral arrow item), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.level.Level;
public class SpectralArrowItem extends ArrowItem {
    public SpectralArrowItem(Properties properties) { super(properties); }
    @Override public AbstractArrow createArrow(Level level, ItemStack ammo, LivingEntity shooter, ItemStack weapon) {
        return new SpectralArrow(level, shooter, ammo.copyWithCount(1), weapon);
    }
}
