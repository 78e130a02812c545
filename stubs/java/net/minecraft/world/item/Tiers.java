// Stand-in for Minecraft 1.21.1 (vanilla tool tiers), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
/**
 * Only the iron tier exists here, while Minecraft also has wood, stone, gold, diamond and
 * netherite.
 */
public enum Tiers implements Tier {
    IRON;
    @Override public int getUses() { return 250; }
    @Override public float getSpeed() { return 6.0F; }
    @Override public float getAttackDamageBonus() { return 2.0F; }
    @Override public TagKey<Block> getIncorrectBlocksForDrops() { return TagKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace("incorrect_for_iron_tool")); }
    @Override public int getEnchantmentValue() { return 14; }
    @Override public Ingredient getRepairIngredient() { return Ingredient.of(Items.IRON_INGOT); }
}
