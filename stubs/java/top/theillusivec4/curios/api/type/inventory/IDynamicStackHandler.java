// Stand-in for Curios API (resizable stack handler), written for the welnovik mod's calls; not the real API.
package top.theillusivec4.curios.api.type.inventory;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
public interface IDynamicStackHandler extends IItemHandlerModifiable {
}
