// Stand-in for NeoForge 21.1 (RegisterKeyMappingsEvent), written for the welnovik mod's calls; not the real API.
package net.neoforged.neoforge.client.event;
import net.minecraft.client.*;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
public class RegisterKeyMappingsEvent extends Event implements IModBusEvent {
    private final Options options;
    public int registered;
    public RegisterKeyMappingsEvent(Options options) { this.options = options; }
    public void register(KeyMapping key) {
        options.keyMappings.add(key);
        registered++;
    }
}
