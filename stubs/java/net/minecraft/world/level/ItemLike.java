// Stand-in for Minecraft 1.21.1 (item-like), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.level;
import net.minecraft.world.item.Item;
public interface ItemLike {
    Item asItem();
}
