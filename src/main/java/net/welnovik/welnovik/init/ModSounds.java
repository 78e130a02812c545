/*
 * Registers two variable-range sound events whose ids reuse their registry names. The Java field
 * names differ from those ids.
 */
package net.welnovik.welnovik.init;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {
    /**
     * Deferred register for sound events in the "welnovik" namespace.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, "welnovik");

    /**
     * The registry name and the ResourceLocation path are both "rexraycharge", and they must stay
     * identical.
     */
    public static final Supplier<SoundEvent> WELNOVIK_CHARGE = SOUNDS.register("rexraycharge",
            () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("welnovik", "rexraycharge")));

    /**
     * Same pattern as WELNOVIK_CHARGE, using "rexrayuncharge".
     */
    public static final Supplier<SoundEvent> WELNOVIK_UNCHARGE = SOUNDS.register("rexrayuncharge",
            () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("welnovik", "rexrayuncharge")));
}
