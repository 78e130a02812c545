// Stand-in for Curios API (curio item capability), written for the welnovik mod's calls; not the real API.
package top.theillusivec4.curios.api;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.capabilities.ItemCapability;
import top.theillusivec4.curios.api.type.capability.ICurio;
public final class CuriosCapability {
    public static final ItemCapability<ICurio, Void> ITEM =
            ItemCapability.createVoid(ResourceLocation.fromNamespaceAndPath("curios", "item"), ICurio.class);
    private CuriosCapability() {}
}
