// Stand-in for Minecraft 1.21.1 (mob effect), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.effect;
public class MobEffect {
    private final MobEffectCategory category;
    public MobEffect(MobEffectCategory category) { this.category = category; }
    public MobEffectCategory getCategory() { return category; }
}
