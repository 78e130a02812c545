// Stand-in for Caelus API (registers the fall-flying attribute), written for the welnovik mod's calls; not the real API.
package com.illusivesoulworks.caelus;
import com.illusivesoulworks.caelus.api.CaelusApi;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.*;
public final class CaelusStandIn {
    private static Holder<Attribute> fallFlying;
    private CaelusStandIn() {}
    public static synchronized void init() {
        if (fallFlying == null) {
            fallFlying = BuiltInRegistries.ATTRIBUTE.register(ResourceKey.create(Registries.ATTRIBUTE, CaelusApi.FALL_FLYING_ID),
                    new RangedAttribute("caelus.fall_flying", 0.0, 0.0, 1.0));
            LivingEntity.FALL_FLYING_CONDITIONS.add(e -> CaelusApi.getInstance().canFallFly(e));
        }
    }
    public static Holder<Attribute> fallFlying() {
        init();
        return fallFlying;
    }
}
