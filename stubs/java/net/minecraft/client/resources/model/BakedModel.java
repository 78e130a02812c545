// Stand-in for Minecraft 1.21.1 (BakedModel: the item model picked with its override properties), written for the welnovik mod's calls; not the real API.
package net.minecraft.client.resources.model;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
public record BakedModel(Map<ResourceLocation, Float> overrides) {
    public float override(ResourceLocation property) { return overrides.getOrDefault(property, 0.0F); }
}
