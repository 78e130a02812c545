// Stand-in for Minecraft 1.21.1 (damage source factory), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
public class DamageSources {
    private final DamageSource generic = new DamageSource("generic");
    private final DamageSource lightning = new DamageSource("lightningBolt");
    private final DamageSource fall = new DamageSource("fall");
    public DamageSources() {}
    public DamageSources(net.minecraft.core.RegistryAccess access) {}
    public DamageSource generic() { return generic; }
    public DamageSource lightningBolt() { return lightning; }
    public DamageSource fall() { return fall; }
    public DamageSource playerAttack(Player attacker) { return new DamageSource("player", attacker); }
    public DamageSource arrow(AbstractArrow arrow, Entity owner) { return new DamageSource("arrow", arrow, owner); }
    public DamageSource trident(Entity trident, Entity owner) { return new DamageSource("trident", trident, owner); }
    public DamageSource thrown(Entity projectile, Entity owner) { return new DamageSource("thrown", projectile, owner); }
}
