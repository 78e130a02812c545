// Stand-in for Minecraft 1.21.1 (component contents), written for the welnovik mod's calls; not the real API.
package net.minecraft.network.chat;
public interface ComponentContents {
    String resolve();
}
