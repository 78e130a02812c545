// Stand-in for Minecraft 1.21.1 (mace), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
public class MaceItem extends Item {
    public MaceItem(Properties properties) { super(properties); }
    private static boolean canSmashAttack(LivingEntity attacker) { return attacker.fallDistance > 1.5F && !attacker.isFallFlying(); }
    @Override public float getAttackDamageBonus(Entity target, float damage, DamageSource source) {
        if (!(source.getDirectEntity() instanceof LivingEntity attacker) || !canSmashAttack(attacker)) return 0.0F;
        float fall = attacker.fallDistance;
        // Density's extra damage per block fallen, which Minecraft adds on the server, is missing
        // here.
        return fall <= 3.0F ? 4.0F * fall : fall <= 8.0F ? 12.0F + 2.0F * (fall - 3.0F) : 22.0F + fall - 8.0F;
    }
    @Override public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (canSmashAttack(attacker)) attacker.fallDistance = 0.0F;
        return true;
    }
    @Override public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) { stack.hurtAndBreak(1, attacker, EquipmentSlot.MAINHAND); }
}
