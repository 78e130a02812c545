// Stand-in for Minecraft 1.21.1 (enchantment helper), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item.enchantment;
import it.unimi.dsi.fastutil.objects.Object2IntMap;
import java.util.function.Consumer;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
public class EnchantmentHelper {
    public static int getTagEnchantmentLevel(Holder<Enchantment> enchantment, ItemStack stack) {
        return stack.getEnchantments().getLevel(enchantment);
    }
    public static int getItemEnchantmentLevel(ResourceKey<Enchantment> key, ItemStack stack) {
        for (Object2IntMap.Entry<Holder<Enchantment>> e : stack.getEnchantments().entrySet()) {
            if (e.getKey().is(key)) return e.getIntValue();
        }
        return 0;
    }
    public static ItemEnchantments updateEnchantments(ItemStack stack, Consumer<ItemEnchantments.Mutable> updater) {
        ItemEnchantments.Mutable m = new ItemEnchantments.Mutable(stack.getEnchantments());
        updater.accept(m);
        ItemEnchantments result = m.toImmutable();
        stack.set(DataComponents.ENCHANTMENTS, result);
        return result;
    }
    /**
     * Only sharpness counts here, adding 0.5 per level plus 0.5 (level 3 gives +2.0); smite, bane
     * of arthropods and impaling add nothing, unlike Minecraft.
     */
    public static float modifyDamage(ServerLevel level, ItemStack weapon, Entity target, DamageSource source, float damage) {
        int sharpness = getItemEnchantmentLevel(Enchantments.SHARPNESS, weapon);
        return sharpness > 0 ? damage + 0.5F * sharpness + 0.5F : damage;
    }
    public static void doPostAttackEffectsWithItemSource(ServerLevel level, Entity target, DamageSource source, ItemStack weapon) {
        int fire = getItemEnchantmentLevel(Enchantments.FIRE_ASPECT, weapon);
        if (fire > 0) target.setRemainingFireTicks(Math.max(target.getRemainingFireTicks(), fire * 80));
    }
}
