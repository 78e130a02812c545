// Stand-in for Minecraft 1.21.1 (block), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.level.block;
import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ThreadLocalRandom;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.*;
public class Block extends BlockBehaviour implements ItemLike {
    public static final int UPDATE_ALL = 3;
    public static final Map<Block, Item> ITEM_BY_BLOCK = new HashMap<>();
    protected final StateDefinition<Block, BlockState> stateDefinition;
    private BlockState defaultBlockState;
    public Block(Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        createBlockStateDefinition(builder);
        stateDefinition = builder.create(BlockState::new);
        registerDefaultState(stateDefinition.any());
    }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
    protected final void registerDefaultState(BlockState state) { this.defaultBlockState = state; }
    public final BlockState defaultBlockState() { return defaultBlockState; }
    public StateDefinition<Block, BlockState> getStateDefinition() { return stateDefinition; }
    public Item asItem() { return ITEM_BY_BLOCK.getOrDefault(this, Items.AIR); }
    public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) { return state; }
    public void playerDestroy(Level level, Player player, BlockPos pos, BlockState state, BlockEntity be, ItemStack tool) {
        // Unlike Minecraft, no stats or exhaustion are awarded and no loot context is built, so
        // the tool's enchantments never change drops.
        if (state.requiresCorrectToolForDrops() && !tool.isCorrectToolForDrops(state)) return;
        for (ItemStack drop : getDrops(state)) popResource(level, pos, drop);
    }
    /** Vanilla blocks drop their own item; other blocks roll their loot table's item entries by weight, or drop nothing without one. */
    protected List<ItemStack> getDrops(BlockState state) {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(this);
        // Minecraft rolls vanilla loot tables too, but here stone drops stone rather than
        // cobblestone, and glass drops glass rather than nothing.
        if (id.getNamespace().equals("minecraft")) return List.of(new ItemStack(asItem()));
        List<ItemStack> drops = new ArrayList<>();
        try (InputStream in = Block.class.getClassLoader().getResourceAsStream("data/" + id.getNamespace() + "/loot_table/blocks/" + id.getPath() + ".json")) {
            if (in == null) return drops;
            for (JsonElement e : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("pools")) {
                JsonObject pool = e.getAsJsonObject();
                List<JsonObject> items = new ArrayList<>();
                for (JsonElement entry : pool.getAsJsonArray("entries"))
                    if (entry.getAsJsonObject().get("type").getAsString().equals("minecraft:item")) items.add(entry.getAsJsonObject());
                int total = items.stream().mapToInt(Block::weight).sum();
                // Only item entries and their weights count here; conditions, functions and bonus
                // rolls, which Minecraft applies, are ignored.
                for (int roll = 0; roll < (int) pool.get("rolls").getAsFloat() && total > 0; roll++) {
                    int pick = ThreadLocalRandom.current().nextInt(total);
                    JsonObject chosen = null;
                    for (JsonObject item : items) {
                        chosen = item;
                        if ((pick -= weight(item)) < 0) break;
                    }
                    drops.add(new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(chosen.get("name").getAsString()))));
                }
            }
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
        return drops;
    }
    private static int weight(JsonObject entry) { return entry.has("weight") ? entry.get("weight").getAsInt() : 1; }
    public static void popResource(Level level, BlockPos pos, ItemStack stack) {
        // Drops land at the exact block centre, and the doTileDrops game rule is not checked,
        // unlike Minecraft's random offset and rule check.
        if (level.isClientSide || stack.isEmpty()) return;
        level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack));
    }
}
