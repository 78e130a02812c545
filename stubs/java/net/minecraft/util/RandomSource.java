// Stand-in for Minecraft 1.21.1 (random source), written for the welnovik mod's calls; not the real API.
package net.minecraft.util;
import java.util.Random;
public interface RandomSource {
    static RandomSource create() { return new Simple(new Random()); }
    static RandomSource create(long seed) { return new Simple(new Random(seed)); }
    int nextInt();
    int nextInt(int bound);
    float nextFloat();
    double nextDouble();
    record Simple(Random random) implements RandomSource {
        public int nextInt() { return random.nextInt(); }
        public int nextInt(int bound) { return random.nextInt(bound); }
        public float nextFloat() { return random.nextFloat(); }
        public double nextDouble() { return random.nextDouble(); }
    }
}
