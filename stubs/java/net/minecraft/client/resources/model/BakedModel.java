// Stand-in for Minecraft 1.21.1 (BakedModel: the item model picked with its override properties), written for the welnovik mod's calls; not the real API.
package net.minecraft.client.resources.model;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
public class BakedModel {
    private final ResourceLocation modelId;
    private final Map<ResourceLocation, Float> overrides;
    public BakedModel(ResourceLocation modelId, Map<ResourceLocation, Float> overrides) {
        this.modelId = modelId;
        this.overrides = Map.copyOf(overrides);
    }
    public ResourceLocation modelId() { return modelId; }
    public Map<ResourceLocation, Float> overrides() { return overrides; }
    public float override(ResourceLocation property) { return overrides.getOrDefault(property, 0.0F); }
    @Override public String toString() { return "BakedModel[" + modelId + " " + overrides + "]"; }
}
