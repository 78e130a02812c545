// Stand-in for NeoForge 21.1 (FML IModBusEvent marker), written for the welnovik mod's calls; not the real API.
package net.neoforged.fml.event;
public interface IModBusEvent {
}
