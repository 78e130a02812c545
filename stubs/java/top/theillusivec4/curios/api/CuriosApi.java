// Stand-in for Curios API (inventory look-up), written for the welnovik mod's calls; not the real API.
package top.theillusivec4.curios.api;
import java.util.Optional;
import net.minecraft.world.entity.LivingEntity;
import top.theillusivec4.curios.CuriosStandIn;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
public final class CuriosApi {
    private CuriosApi() {}
    public static Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        return Optional.ofNullable(CuriosStandIn.inventoryOf(entity));
    }
}
