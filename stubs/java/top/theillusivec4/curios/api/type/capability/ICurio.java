// Stand-in for Curios API (curio item behaviour), written for the welnovik mod's calls; not the real API.
package top.theillusivec4.curios.api.type.capability;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;
public interface ICurio {
    ItemStack getStack();
    default void curioTick(SlotContext slotContext) {}
}
