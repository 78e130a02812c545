// Stand-in for Minecraft 1.21.1 (MultiBufferSource), written for the welnovik mod's calls; not the real API.
package net.minecraft.client.renderer;
import java.util.*;
public interface MultiBufferSource {
    void getBuffer(RenderType type);
    static BufferSource immediate() { return new BufferSource(); }
    class BufferSource implements MultiBufferSource {
        public final List<RenderType> used = new ArrayList<>();
        @Override public void getBuffer(RenderType type) { used.add(type); }
    }
}
