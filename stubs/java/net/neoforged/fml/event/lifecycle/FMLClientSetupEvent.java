// Stand-in for NeoForge 21.1 (FML client setup event), written for the welnovik mod's calls; not the real API.
package net.neoforged.fml.event.lifecycle;
public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
