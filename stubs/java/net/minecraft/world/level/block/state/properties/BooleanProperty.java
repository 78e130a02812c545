// Stand-in for Minecraft 1.21.1 (boolean block state property), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.level.block.state.properties;
import java.util.*;
public class BooleanProperty extends Property<Boolean> {
    private static final List<Boolean> VALUES = List.of(true, false);
    protected BooleanProperty(String name) { super(name, Boolean.class); }
    public static BooleanProperty create(String name) { return new BooleanProperty(name); }
    public Collection<Boolean> getPossibleValues() { return VALUES; }
}
