// Stand-in for NeoForge 21.1 (distmarker Dist), written for the welnovik mod's calls; not the real API.
package net.neoforged.api.distmarker;
public enum Dist {
    CLIENT, DEDICATED_SERVER;
}
