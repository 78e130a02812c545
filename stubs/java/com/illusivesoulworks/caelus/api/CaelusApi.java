// Stand-in for Caelus API (fall-flying attribute and elytra modifier), written for the welnovik mod's calls; not the real API.
package com.illusivesoulworks.caelus.api;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.*;
import com.illusivesoulworks.caelus.CaelusStandIn;
public final class CaelusApi {
    public static final ResourceLocation FALL_FLYING_ID = ResourceLocation.fromNamespaceAndPath("caelus", "fall_flying");
    public static final ResourceLocation ELYTRA_ID = ResourceLocation.fromNamespaceAndPath("caelus", "elytra");
    private static final CaelusApi INSTANCE = new CaelusApi();
    private final AttributeModifier elytraModifier = new AttributeModifier(ELYTRA_ID, 1.0, AttributeModifier.Operation.ADD_VALUE);
    private CaelusApi() {}
    public static CaelusApi getInstance() { return INSTANCE; }
    public Holder<Attribute> getFallFlyingAttribute() { return CaelusStandIn.fallFlying(); }
    public AttributeModifier getElytraModifier() { return elytraModifier; }
    public boolean canFallFly(LivingEntity entity) {
        AttributeInstance attribute = entity.getAttribute(getFallFlyingAttribute());
        return attribute != null && attribute.getValue() >= 1.0;
    }
}
