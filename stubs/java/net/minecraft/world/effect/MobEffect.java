// Stand-in for Minecraft 1.21.1 (mob effect), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.effect;
public class MobEffect {
    private final MobEffectCategory category;
    private final int color;
    public MobEffect(MobEffectCategory category, int color) { this.category = category; this.color = color; }
    public MobEffectCategory getCategory() { return category; }
    public int getColor() { return color; }
}
