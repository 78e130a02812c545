// Stand-in for Minecraft 1.21.1 (attribute), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.entity.ai.attributes;
public class Attribute {
    private final double defaultValue;
    public Attribute(String descriptionId, double defaultValue) { this.defaultValue = defaultValue; }
    public double getDefaultValue() { return defaultValue; }
    public double sanitizeValue(double value) { return value; }
}
