// Stand-in for Minecraft 1.21.1 (Options: the key mapping list), written for the welnovik mod's calls; not the real API.
package net.minecraft.client;
import java.util.*;
public class Options {
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    public boolean thirdPerson;
}
