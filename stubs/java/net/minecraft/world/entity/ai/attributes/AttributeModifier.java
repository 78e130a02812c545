// Stand-in for Minecraft 1.21.1 (attribute modifier), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.entity.ai.attributes;
import net.minecraft.resources.ResourceLocation;
public record AttributeModifier(ResourceLocation id, double amount, Operation operation) {
    public enum Operation { ADD_VALUE, ADD_MULTIPLIED_BASE, ADD_MULTIPLIED_TOTAL }
}
