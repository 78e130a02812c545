// Stand-in for Caelus API (fall-flying attribute and elytra modifier), written for the welnovik mod's calls; not the real API.
package com.illusivesoulworks.caelus.api;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.*;
public final class CaelusApi {
    public static final ResourceLocation ELYTRA_ID = ResourceLocation.fromNamespaceAndPath("caelus", "elytra");
    private static final CaelusApi INSTANCE = new CaelusApi();
    private final AttributeModifier elytraModifier = new AttributeModifier(ELYTRA_ID, 1.0, AttributeModifier.Operation.ADD_VALUE);
    private Holder<Attribute> fallFlying;
    private CaelusApi() {}
    public static CaelusApi getInstance() { return INSTANCE; }
    public synchronized Holder<Attribute> getFallFlyingAttribute() {
        if (fallFlying == null) {
            // The attribute is registered on the first call here, whereas Caelus registers it
            // during mod loading.
            fallFlying = BuiltInRegistries.ATTRIBUTE.register(ResourceKey.create(Registries.ATTRIBUTE, ResourceLocation.fromNamespaceAndPath("caelus", "fall_flying")),
                    new RangedAttribute("caelus.fall_flying", 0.0, 0.0, 1.0));
            LivingEntity.FALL_FLYING_CONDITIONS.add(e -> e.getAttribute(fallFlying) != null && e.getAttribute(fallFlying).getValue() >= 1.0);
        }
        return fallFlying;
    }
    public AttributeModifier getElytraModifier() { return elytraModifier; }
}
