// Stand-in for Minecraft 1.21.1 (tiered item), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item;
public class TieredItem extends Item {
    private final Tier tier;
    public TieredItem(Tier tier, Properties properties) {
        super(properties.durability(tier.getUses()));
        this.tier = tier;
    }
    public Tier getTier() { return tier; }
    @Override public int getEnchantmentValue() { return tier.getEnchantmentValue(); }
    @Override public boolean isValidRepairItem(ItemStack stack, ItemStack repair) { return tier.getRepairIngredient().test(repair); }
}
