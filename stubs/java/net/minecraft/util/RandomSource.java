// Stand-in for Minecraft 1.21.1 (random source), written for the welnovik mod's calls; not the real API.
package net.minecraft.util;
import java.util.Random;
public interface RandomSource {
    static RandomSource create() { return new Simple(new Random()); }
    int nextInt(int bound);
    float nextFloat();
    record Simple(Random random) implements RandomSource {
        public int nextInt(int bound) { return random.nextInt(bound); }
        public float nextFloat() { return random.nextFloat(); }
    }
}
