// Stand-in for Minecraft 1.21.1 (block state property), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.level.block.state.properties;
import java.util.Collection;
public abstract class Property<T extends Comparable<T>> {
    public abstract Collection<T> getPossibleValues();
}
