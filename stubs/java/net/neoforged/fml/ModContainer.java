// Stand-in for NeoForge 21.1 (FML ModContainer), written for the welnovik mod's calls; not the real API.
package net.neoforged.fml;
import net.neoforged.bus.api.IEventBus;
public class ModContainer {
    private final String modId;
    public ModContainer(String modId, IEventBus eventBus) { this.modId = modId; }
    public String getModId() { return modId; }
}
