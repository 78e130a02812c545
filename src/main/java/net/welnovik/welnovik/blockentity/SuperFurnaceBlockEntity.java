/*
 * Runs a furnace that smelts with the smelting recipes, adding a per-tier amount of progress on
 * each burning tick so that a large enough amount can finish several items in one tick. The static
 * tick method reads the input, fuel and output slots of one ItemStackHandler, burns fuel, moves
 * finished results into the output and counts each recipe used. Taking from the output while a
 * player has this furnace's menu open pays that player experience for the counts. The same handler
 * backs the menu, the synced ContainerData and the sided hopper access, and burn time, progress
 * and recipe counts are saved and loaded.
 */
package net.welnovik.welnovik.blockentity;

import it.unimi.dsi.fastutil.objects.Object2IntMaps;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.welnovik.welnovik.api.IInventoryProvider;
import net.welnovik.welnovik.block.SuperFurnaceBlock;
import net.welnovik.welnovik.init.ModBlockEntities;
import net.welnovik.welnovik.world.inventory.XrayFurnaceMenu;

public class SuperFurnaceBlockEntity extends BlockEntity implements MenuProvider, IInventoryProvider, WorldlyContainer {
    /**
     * Slot indices into the three-slot handler; getSlotsForFace maps the bottom face to output,
     * the top face to input and the sides to fuel.
     */
    private static final int INPUT_SLOT = 0;
    private static final int FUEL_SLOT = 1;
    private static final int OUTPUT_SLOT = 2;

    private static final int OPERATION_TIME = 200;  // Progress needed per smelted item
    private static final int SPEED_MULTIPLIER = 32; // Progress added per burning tick
    /**
     * Progress added per burning tick for this instance; at 32, seven ticks reach 224, which
     * finishes one item and carries 24 into the next.
     */
    private final int speedMultiplier;

    /**
     * Ticks left on the current fuel item; it only counts down while something can be smelted.
     */
    private int burnTimeRemaining;
    /**
     * Full burn time of the last fuel item taken, synced through dataAccess beside the remaining
     * time.
     */
    private int burnTimeInitial;
    /**
     * Can exceed OPERATION_TIME between the add and the smelt loop, or stay above it when the
     * output blocks the next item.
     */
    private int cookingProgress;
    /**
     * Not saved. A load reads it back from the block state, so a furnace saved lit goes out when
     * it stops running.
     */
    private boolean isRunning;

    /**
     * Smelts per recipe id not yet paid as experience; saved under "RecipesUsed" as id-string
     * keys.
     */
    private final Object2IntOpenHashMap<ResourceLocation> recipesUsed = new Object2IntOpenHashMap<>();

    /**
     * Slot storage shared with the menu and the hopper methods; every change marks the block
     * entity dirty so it gets saved.
     */
    private final ItemStackHandler inventory = new ItemStackHandler(3) {
        @Override
        protected void onContentsChanged(int slot) {
            setChanged();
        }

        @Override
        public ItemStack extractItem(int slot, int amount, boolean simulate) {
            // Only a real removal from the output slot pays out, and only to a player viewing this
            // furnace; with nobody viewing, the counts stay for a later removal.
            if (!simulate && slot == OUTPUT_SLOT) {
                var player = getOpenPlayer();
                if (player != null && !recipesUsed.isEmpty()) {
                    awardRecipesAndExperience(player);
                }
            }
            return super.extractItem(slot, amount, simulate);
        }
    };

    @Nullable
    private Player getOpenPlayer() {
        // Checks every player in the server level for an open XrayFurnaceMenu wrapping this exact
        // handler (identity, not equality) and returns the first; client levels and no match give
        // null.
        if (level instanceof ServerLevel serverLevel) {
            for (var player : serverLevel.players()) {
                if (player.containerMenu instanceof XrayFurnaceMenu menu &&
                        menu.getInventory() == inventory) {
                    return player;
                }
            }
        }
        return null;
    }

    /**
     * Pays for every counted smelt and clears the counts, including ids the recipe manager no
     * longer knows. A recipe whose smelts come to less than one point keeps its count for later.
     */
    private void awardRecipesAndExperience(Player player) {
        // On a client level nothing is paid and the counts are kept.
        if (!(level instanceof ServerLevel serverLevel)) return;

        var unpaid = new Object2IntOpenHashMap<ResourceLocation>();
        for (var entry : Object2IntMaps.fastIterable(recipesUsed)) {
            ResourceLocation recipeId = entry.getKey();
            int count = entry.getIntValue();

            var recipeHolder = serverLevel.getRecipeManager()
                    .byKey(recipeId)
                    .map(r -> (RecipeHolder<SmeltingRecipe>) r);

            if (recipeHolder.isPresent()) {
                SmeltingRecipe recipe = recipeHolder.get().value();
                float experience = recipe.getExperience();

                if (experience > 0) {
                    // The cast truncates: experience 0.35 over 3 smelts gives 1 point and drops
                    // the fraction, while 0.1 over 4 smelts gives 0, so those 4 are kept in
                    // unpaid.
                    int totalExperience = (int)(experience * count);
                    if (totalExperience > 0) {
                        player.giveExperiencePoints(totalExperience);
                    } else {
                        unpaid.put(recipeId, count);
                    }
                }
            }
        }
        // Rebuilding the map after the loop avoids changing it during iteration, and setChanged
        // makes sure the reduced counts get saved.
        recipesUsed.clear();
        recipesUsed.putAll(unpaid);
        setChanged();
    }

    /**
     * Synced to the menu; index 0 is progress modulo 200, so a leftover of 224 reads as 24, and
     * indices past 2 read as 0 and are ignored on set.
     */
    public final ContainerData dataAccess = new ContainerData() {
        @Override
        public int get(int index) {
            return switch (index) {
                case 0 -> cookingProgress % OPERATION_TIME;
                case 1 -> burnTimeRemaining;
                case 2 -> burnTimeInitial;
                default -> 0;
            };
        }

        @Override
        public void set(int index, int value) {
            switch (index) {
                case 0 -> cookingProgress = value;
                case 1 -> burnTimeRemaining = value;
                case 2 -> burnTimeInitial = value;
            }
        }

        @Override
        public int getCount() {
            return 3;
        }
    };

    public SuperFurnaceBlockEntity(BlockPos pos, BlockState state) {
        // Uses the registered SUPER_FURNACE type and the base rate of 32 progress per tick.
        this(ModBlockEntities.SUPER_FURNACE.get(), pos, state, SPEED_MULTIPLIER);
    }

    /**
     * For a tier that shares this furnace's logic with its own type and speed.
     */
    protected SuperFurnaceBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int speedMultiplier) {
        super(type, pos, state);
        this.speedMultiplier = speedMultiplier;
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putInt("BurnTimeRemaining", burnTimeRemaining);
        tag.putInt("BurnTimeInitial", burnTimeInitial);
        tag.putInt("CookingProgress", cookingProgress);
        tag.put("Inventory", inventory.serializeNBT(registries));

        var recipes = new CompoundTag();
        for (var entry : Object2IntMaps.fastIterable(recipesUsed)) {
            recipes.putInt(entry.getKey().toString(), entry.getIntValue());
        }
        tag.put("RecipesUsed", recipes);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        burnTimeRemaining = tag.getInt("BurnTimeRemaining");
        burnTimeInitial = tag.getInt("BurnTimeInitial");
        cookingProgress = tag.getInt("CookingProgress");
        // isRunning comes from the block state, so the first tick compares against the lit state
        // the block actually shows.
        inventory.deserializeNBT(registries, tag.getCompound("Inventory"));
        isRunning = getBlockState().getValue(SuperFurnaceBlock.RUNNING);

        var recipes = tag.getCompound("RecipesUsed");
        for (String key : recipes.getAllKeys()) {
            recipesUsed.put(ResourceLocation.parse(key), recipes.getInt(key));
        }
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("container.welnovik.super_furnace");
    }

    @Override
    public AbstractContainerMenu createMenu(int id, Inventory playerInv, Player player) {
        // Passing the live handler and data object lets the menu edit the real slots, and lets
        // getOpenPlayer find the viewer by identity.
        return new XrayFurnaceMenu(id, playerInv, inventory, dataAccess);
    }

    @Override
    public ItemStackHandler getInventory() {
        return inventory;
    }

    @Override
    public ContainerData getDataAccess() {
        return dataAccess;
    }

    /**
     * canCraft is decided once from the slots as they are at the start of the tick, requiring a
     * recipe whose result fits the output (same item and components, combined count within the
     * stack limit); fuel, progress and the lit state all depend on it.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, SuperFurnaceBlockEntity tile) {
        boolean wasPreviouslyRunning = tile.isRunning;
        boolean stateChanged = false;

        ItemStack inputStack = tile.inventory.getStackInSlot(INPUT_SLOT);
        ItemStack outputStack = tile.inventory.getStackInSlot(OUTPUT_SLOT);

        var recipeOpt = level.getRecipeManager().getRecipeFor(
                RecipeType.SMELTING, new SingleRecipeInput(inputStack), level);

        boolean canCraft = false;

        if (recipeOpt.isPresent() && !inputStack.isEmpty()) {
            var holder = recipeOpt.get();
            SmeltingRecipe recipe = holder.value();
            ItemStack result = recipe.assemble(new SingleRecipeInput(inputStack), level.registryAccess());

            if (!result.isEmpty()) {
                if (outputStack.isEmpty()) {
                    canCraft = true;
                } else if (ItemStack.isSameItemSameComponents(outputStack, result) &&
                        outputStack.getCount() + result.getCount() <= outputStack.getMaxStackSize()) {
                    canCraft = true;
                }
            }
        }

        if (canCraft) {
            // --- Carburante ---
            if (tile.burnTimeRemaining > 0) {
                tile.burnTimeRemaining -= 1;
                stateChanged = true;
            }

            if (tile.burnTimeRemaining <= 0) {
                ItemStack fuelStack = tile.inventory.getStackInSlot(FUEL_SLOT);
                if (!fuelStack.isEmpty()) {
                    // A zero burn time means the item is not fuel for smelting, and it is left in
                    // the slot.
                    int burnTime = fuelStack.getBurnTime(RecipeType.SMELTING);
                    if (burnTime > 0) {
                        tile.burnTimeRemaining = burnTime;
                        tile.burnTimeInitial = burnTime;
                        // The copy keeps the item type, because shrinking a one-item stack empties
                        // it; a burnt BucketItem then leaves one empty bucket in the fuel slot.
                        ItemStack originalFuel = fuelStack.copy();
                        fuelStack.shrink(1);
                        if (originalFuel.getItem() instanceof BucketItem) {
                            tile.inventory.setStackInSlot(FUEL_SLOT, new ItemStack(Items.BUCKET));
                        }
                        stateChanged = true;
                    }
                }
            }

            // Without burning fuel, progress is neither advanced nor reset, so it resumes when
            // fuel arrives.
            if (tile.burnTimeRemaining > 0) {
                tile.cookingProgress += tile.speedMultiplier;
                stateChanged = true;

                // Re-evaluate recipe on each cook cycle completion
                while (tile.cookingProgress >= OPERATION_TIME) {
                    // Re-fetch recipe from current inputs
                    ItemStack currentInput = tile.inventory.getStackInSlot(INPUT_SLOT);
                    // Slots are re-read on every pass because an earlier pass has already shrunk
                    // the input and grown the output; the loop stops when the input runs out, no
                    // recipe matches or the output is full, leaving extra progress in place.
                    ItemStack currentOutputStack = tile.inventory.getStackInSlot(OUTPUT_SLOT);
                    var currentRecipeOpt = level.getRecipeManager().getRecipeFor(
                            RecipeType.SMELTING, new SingleRecipeInput(currentInput), level);

                    if (currentRecipeOpt.isEmpty() || currentInput.isEmpty()) {
                        // Recipe no longer valid - stop processing
                        break;
                    }

                    var currentRecipeHolder = currentRecipeOpt.get();
                    SmeltingRecipe currentRecipe = currentRecipeHolder.value();
                    ItemStack currentResult = currentRecipe.assemble(new SingleRecipeInput(currentInput), level.registryAccess());

                    if (currentResult.isEmpty()) break;

                    boolean canInsert = currentOutputStack.isEmpty() ||
                            (ItemStack.isSameItemSameComponents(currentOutputStack, currentResult) &&
                                    currentOutputStack.getCount() + currentResult.getCount() <= currentOutputStack.getMaxStackSize());

                    if (canInsert) {
                        // Subtracting instead of zeroing carries the surplus: 224 becomes 24
                        // toward the next item.
                        tile.cookingProgress -= OPERATION_TIME;
                        currentInput.shrink(1);
                        if (currentInput.isEmpty()) {
                            // Writing EMPTY through the handler also fires onContentsChanged for
                            // the input slot.
                            tile.inventory.setStackInSlot(INPUT_SLOT, ItemStack.EMPTY);
                        }
                        // Starts a missing id at 0, so the first smelt of a recipe stores 1.
                        tile.recipesUsed.addTo(currentRecipeHolder.id(), 1);

                        if (currentOutputStack.isEmpty()) {
                            // An empty output slot takes a copy of the result; otherwise the held
                            // stack grows by the result count, already checked to fit.
                            tile.inventory.setStackInSlot(OUTPUT_SLOT, currentResult.copy());
                        } else {
                            currentOutputStack.grow(currentResult.getCount());
                        }
                        stateChanged = true;
                    } else {
                        break; // Can't insert into output slot
                    }
                }
            }
        } else {
            // No valid recipe
            if (tile.cookingProgress > 0) {
                // With nothing smeltable, partial progress is lost, but burn time is kept for
                // later.
                tile.cookingProgress = 0;
                stateChanged = true;
            }
        }

        // Stato running
        // Progress is left out: it lands on exactly 0 every 25 burning ticks (25 × 32 = 800 = 4 ×
        // 200) while the furnace is still running.
        boolean shouldBeRunning = tile.burnTimeRemaining > 0 && canCraft;
        // The block state is only written when the lit flag changes, and isRunning is updated with
        // it so the next tick compares against the new value; e.g. burn at 1, empty fuel slot: it
        // reaches 0 and the block goes unlit.
        if (wasPreviouslyRunning != shouldBeRunning) {
            tile.isRunning = shouldBeRunning;
            // UPDATE_ALL updates neighbours and sends the new state to clients.
            level.setBlock(pos, state.setValue(SuperFurnaceBlock.RUNNING, shouldBeRunning), Block.UPDATE_ALL);
            stateChanged = true;
        }

        if (stateChanged) {
            // One setChanged per tick covers every change above.
            tile.setChanged();
        }
    }

    // --- WorldlyContainer implementation ---
    @Override
    public int getContainerSize() {
        return inventory.getSlots();
    }

    @Override
    public boolean isEmpty() {
        for (int i = 0; i < inventory.getSlots(); i++) {
            if (!inventory.getStackInSlot(i).isEmpty()) return false;
        }
        return true;
    }

    @Override
    public ItemStack getItem(int slot) {
        return inventory.getStackInSlot(slot);
    }

    @Override
    public ItemStack removeItem(int slot, int amount) {
        // Goes through extractItem, so hopper or container removals from the output also trigger
        // the experience payout.
        return inventory.extractItem(slot, amount, false);
    }

    @Override
    public ItemStack removeItemNoUpdate(int slot) {
        // Asks for the whole slot; the handler caps the take at what the slot can hold.
        return inventory.extractItem(slot, Integer.MAX_VALUE, false);
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        // Goes through setStackInSlot, which also fires onContentsChanged.
        inventory.setStackInSlot(slot, stack);
    }

    @Override
    public boolean stillValid(Player player) {
        // Uses the vanilla check that this block entity is still in place and the player is within
        // reach.
        return Container.stillValidBlockEntity(this, player);
    }

    @Override
    public void clearContent() {
        for (int i = 0; i < inventory.getSlots(); i++) {
            inventory.setStackInSlot(i, ItemStack.EMPTY);
        }
    }

    @Override
    public int getMaxStackSize() {
        // Fixed at 64 for the container view.
        return 64;
    }

    @Override
    public void startOpen(Player player) {}

    @Override
    public void stopOpen(Player player) {}

    // Hopper/pipes config
    @Override
    public int[] getSlotsForFace(Direction side) {
        // Bottom exposes the output, top the input, and all four sides the fuel.
        return side == Direction.DOWN
                ? new int[] {OUTPUT_SLOT}
                : side == Direction.UP
                ? new int[] {INPUT_SLOT}
                : new int[] {FUEL_SLOT};
    }

    @Override
    public boolean canPlaceItemThroughFace(int slot, ItemStack stack, @Nullable Direction dir) {
        // The top accepts only input, the sides accept only items with a positive smelting burn
        // time into the fuel slot, and the bottom or a null face accepts nothing.
        if (dir == Direction.DOWN) return false;
        if (dir == Direction.UP) return slot == INPUT_SLOT;
        if (dir != null && dir.getAxis().isHorizontal()) return slot == FUEL_SLOT && stack.getBurnTime(RecipeType.SMELTING) > 0;
        return false;
    }

    @Override
    public boolean canTakeItemThroughFace(int slot, ItemStack stack, Direction dir) {
        // Items leave only through the bottom face, and only from the output slot.
        return dir == Direction.DOWN && slot == OUTPUT_SLOT;
    }
}
