// Stand-in for the spear library (spear item base), written for the welnovik mod's calls; not the real API.
package net.minecraft.spearcore.item;
import net.minecraft.world.item.Item;
public class SpearItem extends Item {
    public SpearItem(Item.Properties properties) {
        super(properties);
    }
}
