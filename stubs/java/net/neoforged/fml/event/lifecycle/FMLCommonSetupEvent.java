// Stand-in for NeoForge 21.1 (FML common setup event), written for the welnovik mod's calls; not the real API.
package net.neoforged.fml.event.lifecycle;
public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
