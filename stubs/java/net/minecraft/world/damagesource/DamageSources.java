// Stand-in for Minecraft 1.21.1 (damage source factory), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.damagesource;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
public class DamageSources {
    private final DamageSource generic = new DamageSource(null, null);
    public DamageSources(RegistryAccess access) {}
    public DamageSource generic() { return generic; }
    /**
     * This returns the same typeless generic source, unlike Minecraft, where lightning has its own
     * damage type.
     */
    public DamageSource lightningBolt() { return generic; }
    public DamageSource playerAttack(Player attacker) { return new DamageSource(attacker, attacker); }
    public DamageSource arrow(AbstractArrow arrow, Entity owner) { return new DamageSource(arrow, owner); }
    public DamageSource trident(Entity trident, Entity owner) { return new DamageSource(trident, owner); }
}
