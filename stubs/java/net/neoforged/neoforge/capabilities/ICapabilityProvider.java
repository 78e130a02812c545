// Stand-in for NeoForge 21.1 (capability provider), written for the welnovik mod's calls; not the real API.
package net.neoforged.neoforge.capabilities;
@FunctionalInterface
public interface ICapabilityProvider<O, C, T> {
    T getCapability(O object, C context);
}
