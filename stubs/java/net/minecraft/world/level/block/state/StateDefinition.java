// Stand-in for Minecraft 1.21.1 (the states of a block), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.world.level.block.state.properties.Property;
public class StateDefinition<O, S> {
    private final S first;
    private final Map<Map<Property<?>, Comparable<?>>, S> byValues;
    private StateDefinition(S first, Map<Map<Property<?>, Comparable<?>>, S> byValues) {
        this.first = first;
        this.byValues = byValues;
    }
    public S any() { return first; }
    public S byValues(Map<Property<?>, Comparable<?>> values) { return byValues.get(values); }
    public interface Factory<O, S> {
        S create(O owner, Map<Property<?>, Comparable<?>> values);
    }
    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();
        public Builder(O owner) { this.owner = owner; }
        public Builder<O, S> add(Property<?>... props) {
            Collections.addAll(properties, props);
            return this;
        }
        public StateDefinition<O, S> create(Factory<O, S> factory) {
            List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
            combos.add(new LinkedHashMap<>());
            for (Property<?> p : properties) {
                List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
                for (Map<Property<?>, Comparable<?>> c : combos) {
                    for (Comparable<?> v : p.getPossibleValues()) {
                        Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(c);
                        m.put(p, v);
                        next.add(m);
                    }
                }
                combos = next;
            }
            Map<Map<Property<?>, Comparable<?>>, S> byValues = new HashMap<>();
            S first = null;
            for (Map<Property<?>, Comparable<?>> c : combos) {
                S s = factory.create(owner, Collections.unmodifiableMap(c));
                if (first == null) first = s;
                byValues.put(c, s);
            }
            return new StateDefinition<>(first, byValues);
        }
    }
}
