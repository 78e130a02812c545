// Stand-in for NeoForge 21.1 (item ability), written for the welnovik mod's calls; not the real API.
package net.neoforged.neoforge.common;
public record ItemAbility(String name) {
}
