// Stand-in for Minecraft 1.21.1 (arrow), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.entity.projectile;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
/**
 * Carries no potion contents or effects here, unlike Minecraft's tipped arrows.
 */
public class Arrow extends AbstractArrow {
    public Arrow(EntityType<? extends Arrow> type, Level level) { super(type, level); }
    public Arrow(Level level, double x, double y, double z, ItemStack pickupItem, ItemStack weapon) { super(EntityType.ARROW, x, y, z, level, pickupItem, weapon); }
    public Arrow(Level level, LivingEntity owner, ItemStack pickupItem, ItemStack weapon) { super(EntityType.ARROW, owner, level, pickupItem, weapon); }
    @Override protected ItemStack getDefaultPickupItem() { return new ItemStack(Items.ARROW); }
}
