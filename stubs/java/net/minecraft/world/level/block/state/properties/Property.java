// Stand-in for Minecraft 1.21.1 (block state property), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.level.block.state.properties;
import java.util.Collection;
public abstract class Property<T extends Comparable<T>> {
    private final Class<T> clazz;
    private final String name;
    protected Property(String name, Class<T> clazz) {
        this.clazz = clazz;
        this.name = name;
    }
    public String getName() { return name; }
    public Class<T> getValueClass() { return clazz; }
    public abstract Collection<T> getPossibleValues();
    @Override public boolean equals(Object o) {
        return o instanceof Property<?> p && p.getClass() == getClass() && p.name.equals(name) && p.clazz == clazz
                && p.getPossibleValues().equals(getPossibleValues());
    }
    @Override public int hashCode() { return 31 * name.hashCode() + clazz.hashCode(); }
    @Override public String toString() { return getClass().getSimpleName() + "{name=" + name + ", values=" + getPossibleValues() + "}"; }
}
