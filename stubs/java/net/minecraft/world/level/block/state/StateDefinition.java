// Stand-in for Minecraft 1.21.1 (the states of a block), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.level.block.state;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.level.block.state.properties.Property;
public class StateDefinition<O, S> {
    private final Map<Map<Property<?>, Comparable<?>>, S> states = new HashMap<>();
    private final Function<Map<Property<?>, Comparable<?>>, S> factory;
    private final S any;
    private StateDefinition(Function<Map<Property<?>, Comparable<?>>, S> factory, Map<Property<?>, Comparable<?>> first) {
        this.factory = factory;
        any = byValues(first);
    }
    public S any() { return any; }
    /**
     * States are made on first lookup for any map of values; Minecraft builds every combination up
     * front.
     */
    public S byValues(Map<Property<?>, Comparable<?>> values) { return states.computeIfAbsent(Map.copyOf(values), factory); }
    public static class Builder<O, S> {
        private final O owner;
        private final Map<Property<?>, Comparable<?>> first = new HashMap<>();
        public Builder(O owner) { this.owner = owner; }
        public Builder<O, S> add(Property<?>... props) {
            for (Property<?> p : props) first.put(p, p.getPossibleValues().iterator().next());
            return this;
        }
        public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
            return new StateDefinition<>(v -> factory.apply(owner, v), first);
        }
    }
}
