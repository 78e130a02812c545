// Stand-in for Minecraft 1.21.1 (synced entity data), written for the welnovik mod's calls; not the real API.
package net.minecraft.network.syncher;
import net.minecraft.world.item.ItemStack;
public final class EntityDataSerializers {
    public static final EntityDataSerializer<ItemStack> ITEM_STACK = ItemStack::copy;
    private EntityDataSerializers() {}
}
