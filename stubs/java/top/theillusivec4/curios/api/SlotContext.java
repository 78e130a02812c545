// Stand-in for Curios API (slot context), written for the welnovik mod's calls; not the real API.
package top.theillusivec4.curios.api;
import net.minecraft.world.entity.LivingEntity;
public record SlotContext(String identifier, LivingEntity entity, int index, boolean cosmetic, boolean visible) {
}
