// Stand-in for Minecraft 1.21.1 (arrow item), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.Level;
public class ArrowItem extends Item {
    public ArrowItem(Properties properties) { super(properties); }
    public AbstractArrow createArrow(Level level, ItemStack ammo, LivingEntity shooter, ItemStack weapon) {
        return new Arrow(level, shooter, ammo.copyWithCount(1), weapon);
    }
    public boolean isInfinite(ItemStack ammo, ItemStack bow, LivingEntity shooter) {
        return ammo.getItem() == Items.ARROW && EnchantmentHelper.getItemEnchantmentLevel(Enchantments.INFINITY, bow) > 0;
    }
}
