// Stand-in for Minecraft 1.21.1 (boolean block state property), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.level.block.state.properties;
import java.util.*;
public class BooleanProperty extends Property<Boolean> {
    public static BooleanProperty create(String name) { return new BooleanProperty(); }
    public Collection<Boolean> getPossibleValues() { return List.of(true, false); }
}
