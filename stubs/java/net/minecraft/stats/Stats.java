// Stand-in for Minecraft 1.21.1 (statistic types), written for the welnovik mod's calls; not the real API.
package net.minecraft.stats;
import net.minecraft.world.item.Item;
public class Stats {
    public static final StatType<Item> ITEM_USED = new StatType<>();
}
