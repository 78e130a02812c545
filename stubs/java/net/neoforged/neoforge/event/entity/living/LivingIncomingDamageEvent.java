// Stand-in for NeoForge 21.1 (incoming damage event), written for the welnovik mod's calls; not the real API.
package net.neoforged.neoforge.event.entity.living;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.ICancellableEvent;
public class LivingIncomingDamageEvent extends LivingEvent implements ICancellableEvent {
    private float amount;
    public LivingIncomingDamageEvent(LivingEntity entity, DamageSource source, float amount) {
        super(entity);
        this.amount = amount;
    }
    public float getAmount() { return amount; }
    public void setAmount(float amount) { this.amount = amount; }
}
