// Stand-in for Minecraft 1.21.1 (statistic type), written for the welnovik mod's calls; not the real API.
package net.minecraft.stats;
import java.util.*;
public class StatType<T> {
    private final Map<T, Stat<T>> stats = new IdentityHashMap<>();
    public Stat<T> get(T value) { return stats.computeIfAbsent(value, v -> new Stat<>()); }
}
