// Stand-in for Minecraft 1.21.1 (custom NBT data component), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item.component;
import net.minecraft.nbt.CompoundTag;
public final class CustomData {
    private final CompoundTag tag;
    private CustomData(CompoundTag tag) { this.tag = tag; }
    public static CustomData of(CompoundTag tag) { return new CustomData(tag.copy()); }
    public CompoundTag copyTag() { return tag.copy(); }
    @Override public boolean equals(Object o) { return o instanceof CustomData c && tag.equals(c.tag); }
    @Override public int hashCode() { return tag.hashCode(); }
}
