// Stand-in for NeoForge 21.1 (RegisterKeyMappingsEvent), written for the welnovik mod's calls; not the real API.
package net.neoforged.neoforge.client.event;
import java.util.*;
import net.minecraft.client.*;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
public class RegisterKeyMappingsEvent extends Event implements IModBusEvent {
    private final Options options;
    private final List<KeyMapping> registered = new ArrayList<>();
    public RegisterKeyMappingsEvent(Options options) { this.options = options; }
    public void register(KeyMapping key) {
        if (options.keyMappings.contains(key)) throw new IllegalArgumentException("Key mapping registered twice: " + key.getName());
        options.keyMappings.add(key);
        registered.add(key);
    }
    public List<KeyMapping> getRegistered() { return Collections.unmodifiableList(registered); }
}
