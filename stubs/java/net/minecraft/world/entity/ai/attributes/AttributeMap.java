// Stand-in for Minecraft 1.21.1 (attribute map), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
public class AttributeMap {
    private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();
    public AttributeMap() {
        BuiltInRegistries.ATTRIBUTE.holders().forEach(h -> instances.put(h.value(), new AttributeInstance(h)));
    }
    public AttributeInstance getInstance(Holder<Attribute> attribute) {
        return instances.computeIfAbsent(attribute.value(), a -> new AttributeInstance(attribute));
    }
}
