// Stand-in for Minecraft 1.21.1 (food component), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.food;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
public record FoodProperties(int nutrition, float saturation, boolean canAlwaysEat, float eatSeconds,
                             Optional<ItemStack> usingConvertsTo, List<PossibleEffect> effects) {
    public int eatDurationTicks() { return (int) (eatSeconds * 20.0F); }
    public record PossibleEffect(Supplier<MobEffectInstance> effectSupplier, float probability) {}
}
