// Stand-in for Minecraft 1.21.1 (mace), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.component.ItemAttributeModifiers;
public class MaceItem extends Item {
    public MaceItem(Properties properties) { super(properties); }
    public static ItemAttributeModifiers createAttributes() {
        return ItemAttributeModifiers.builder()
                .add(Attributes.ATTACK_DAMAGE, new AttributeModifier(BASE_ATTACK_DAMAGE_ID, 5.0, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                .add(Attributes.ATTACK_SPEED, new AttributeModifier(BASE_ATTACK_SPEED_ID, -3.4F, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                .build();
    }
    public static boolean canSmashAttack(LivingEntity attacker) { return attacker.fallDistance > 1.5F && !attacker.isFallFlying(); }
    public static float smashBonus(float fall) {
        if (fall <= 3.0F) return 4.0F * fall;
        if (fall <= 8.0F) return 12.0F + 2.0F * (fall - 3.0F);
        return 22.0F + fall - 8.0F;
    }
    @Override public float getAttackDamageBonus(Entity target, float damage, DamageSource source) {
        return source.getDirectEntity() instanceof LivingEntity attacker && canSmashAttack(attacker) ? smashBonus(attacker.fallDistance) : 0.0F;
    }
    @Override public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (canSmashAttack(attacker)) attacker.fallDistance = 0.0F;
        return true;
    }
    @Override public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) { stack.hurtAndBreak(1, attacker, EquipmentSlot.MAINHAND); }
    @Override public int getEnchantmentValue() { return 15; }
}
