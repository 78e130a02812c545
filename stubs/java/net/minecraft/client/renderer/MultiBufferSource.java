// Stand-in for Minecraft 1.21.1 (MultiBufferSource), written for the welnovik mod's calls; not the real API.
package net.minecraft.client.renderer;
public interface MultiBufferSource {
}
