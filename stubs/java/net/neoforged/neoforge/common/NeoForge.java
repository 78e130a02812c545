// Stand-in for NeoForge 21.1 (NeoForge game event bus), written for the welnovik mod's calls; not the real API.
package net.neoforged.neoforge.common;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.IModBusEvent;
public class NeoForge {
    public static final IEventBus EVENT_BUS = BusBuilder.builder().classChecker(type -> {
        if (IModBusEvent.class.isAssignableFrom(type))
            throw new IllegalArgumentException("This bus only accepts game events; " + type.getName() + " is a mod-bus event");
    }).build();
}
