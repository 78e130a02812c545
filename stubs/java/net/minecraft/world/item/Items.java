// Stand-in for Minecraft 1.21.1 (vanilla items used by the mod and its tests), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.*;
public class Items {
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    public static final Item STONE = block(Blocks.STONE);
    public static final Item COBBLESTONE = block(Blocks.COBBLESTONE);
    public static final Item DIRT = block(Blocks.DIRT);
    public static final Item GRASS_BLOCK = block(Blocks.GRASS_BLOCK);
    public static final Item SAND = block(Blocks.SAND);
    public static final Item GLASS = block(Blocks.GLASS);
    public static final Item OAK_LOG = block(Blocks.OAK_LOG);
    public static final Item STRIPPED_OAK_LOG = block(Blocks.STRIPPED_OAK_LOG);
    public static final Item OAK_LEAVES = block(Blocks.OAK_LEAVES);
    public static final Item WHITE_WOOL = block(Blocks.WHITE_WOOL);
    public static final Item COBWEB = block(Blocks.COBWEB);
    public static final Item STRING = item("string");
    public static final Item STICK = item("stick");
    public static final Item BOWL = item("bowl");
    public static final Item BUCKET = register("bucket", new BucketItem(new Item.Properties().stacksTo(16)));
    /**
     * No crafting remainder is set here, unlike Minecraft's lava bucket, which leaves an empty
     * bucket behind.
     */
    public static final Item LAVA_BUCKET = register("lava_bucket", new BucketItem(new Item.Properties().stacksTo(1)));
    public static final Item COAL = item("coal");
    public static final Item CHARCOAL = item("charcoal");
    public static final Item BLAZE_ROD = item("blaze_rod");
    public static final Item RAW_IRON = item("raw_iron");
    public static final Item IRON_INGOT = item("iron_ingot");
    public static final Item DIAMOND = item("diamond");
    public static final Item BEEF = register("beef", new Item(new Item.Properties().food(new FoodProperties(3, 1.8F, false, 1.6F, Optional.empty(), List.of()))));
    public static final Item COOKED_BEEF = register("cooked_beef", new Item(new Item.Properties().food(new FoodProperties(8, 12.8F, false, 1.6F, Optional.empty(), List.of()))));
    /**
     * The iron tools get no attack attributes here; Minecraft builds them with attack damage and
     * speed modifiers through each tool class's attribute helper.
     */
    public static final Item IRON_SHOVEL = register("iron_shovel", new ShovelItem(Tiers.IRON, new Item.Properties()));
    public static final Item IRON_AXE = register("iron_axe", new AxeItem(Tiers.IRON, new Item.Properties()));
    public static final Item IRON_HOE = register("iron_hoe", new HoeItem(Tiers.IRON, new Item.Properties()));
    public static final Item BOW = register("bow", new BowItem(new Item.Properties().durability(384)));
    public static final Item ARROW = register("arrow", new ArrowItem(new Item.Properties()));
    public static final Item SPECTRAL_ARROW = register("spectral_arrow", new SpectralArrowItem(new Item.Properties()));
    /**
     * Minecraft also gives the trident attack attributes and a tool component, which this stub
     * leaves out.
     */
    public static final Item TRIDENT = register("trident", new TridentItem(new Item.Properties().rarity(Rarity.EPIC).durability(250)));
    public static final Item SHIELD = register("shield", new ShieldItem(new Item.Properties().durability(336)));
    public static final Item ELYTRA = register("elytra", new ElytraItem(new Item.Properties().durability(432).rarity(Rarity.EPIC)));
    private static Item item(String name) { return register(name, new Item(new Item.Properties())); }
    private static Item block(Block block) {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
        return register(id.getPath(), new BlockItem(block, new Item.Properties()));
    }
    private static <T extends Item> T register(String name, T item) {
        Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item);
        return item;
    }
    public static void bootStrap() {}
}
