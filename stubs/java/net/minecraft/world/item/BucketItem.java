// Stand-in for Minecraft 1.21.1 (bucket), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item;
public class BucketItem extends Item {
    public BucketItem(Properties properties) { super(properties); }
}
