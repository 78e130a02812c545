// Stand-in for Curios API (an entity's curio inventory), written for the welnovik mod's calls; not the real API.
package top.theillusivec4.curios.api.type.capability;
import java.util.*;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
public interface ICuriosItemHandler {
    Map<String, ICurioStacksHandler> getCurios();
    Optional<ICurioStacksHandler> getStacksHandler(String identifier);
    IItemHandlerModifiable getEquippedCurios();
}
