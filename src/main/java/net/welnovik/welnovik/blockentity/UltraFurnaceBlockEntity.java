/*
 * Runs a fast smelting furnace: the static tick method is called each tick with this entity. It
 * matches the input slot against smelting recipes and burns fuel. Each burning tick adds 128
 * progress toward the 200 needed per item. A three-slot item handler holds the input, fuel and
 * output, and it is shared by the menu, the sided Container methods and the NBT save. Each smelted
 * item adds one to a per-recipe count in recipesUsed, which is paid out as experience when a
 * player with this furnace's menu open takes from the output slot. dataAccess passes progress and
 * burn times to the menu, and the RUNNING block state follows isRunning.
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
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.welnovik.welnovik.api.IInventoryProvider;
import net.welnovik.welnovik.block.UltraFurnaceBlock;
import net.welnovik.welnovik.init.ModBlockEntities;
import net.welnovik.welnovik.world.inventory.XrayFurnaceMenu;

/**
 * The Container and WorldlyContainer methods below all work on the same ItemStackHandler, so
 * hopper-style access and the menu see the same three slots.
 */
public class UltraFurnaceBlockEntity extends BlockEntity implements MenuProvider, IInventoryProvider, WorldlyContainer {
    // Constants for slots
    private static final int INPUT_SLOT = 0;
    private static final int FUEL_SLOT = 1;
    private static final int OUTPUT_SLOT = 2;

    // Operational constants of the furnace
    private static final int OPERATION_TIME = 200; // Progress needed to smelt one item
    /**
     * Worked example: progress goes 128 after the first burning tick, then 256, which completes
     * one item and leaves 56. An item therefore finishes every one or two ticks instead of every
     * 200.
     */
    private static final int SPEED_MULTIPLIER = 128; // Progress added per burning tick

    // Recipes used by the furnace, stored by ResourceLocation and count
    private final Object2IntOpenHashMap<ResourceLocation> recipesUsed = new Object2IntOpenHashMap<>();

    // Custom inventory with listener for item changes and extraction handling
    private final ItemStackHandler inventory = new ItemStackHandler(3) {
        // Any handler-level change marks the block entity dirty, so the inventory is written by
        // saveAdditional on the next save.
        @Override
        protected void onContentsChanged(int slot) {
            // Mark the block entity as dirty to save changes
            setChanged();
        }

        @Override
        public ItemStack extractItem(int slot, int amount, boolean simulate) {
            // Only real removals from the output pay out. Simulated probes leave recipesUsed
            // untouched. The payout happens before the items are removed, whatever amount is
            // taken.
            if (!simulate && slot == OUTPUT_SLOT) {
                // Check if the output slot is being extracted
                Player player = getOpenPlayer();
                // With no matching player, or nothing counted, the counts stay in recipesUsed
                // until a later extraction.
                if (player != null && !recipesUsed.isEmpty()) {
                    awardRecipesAndExperience(player); // Award player for used recipes
                }
            }
            return super.extractItem(slot, amount, simulate);
        }
    };

    // Internal states of the furnace
    private int burnTimeRemaining; // Fuel burn time remaining
    /**
     * Fuel time of the last item burned. It is only sent to the menu through dataAccess and saved,
     * and is not used in tick's logic.
     */
    private int burnTimeInitial;   // Initial fuel burn time
    /**
     * Can hold more than one item's worth for a moment inside tick. The while loop brings it back
     * below 200 unless it breaks early.
     */
    private int cookingProgress;   // Cooking progress
    /**
     * Not saved to NBT. It is restored from the block's RUNNING property so that tick compares
     * against the state the world shows.
     */
    private boolean isRunning;     // Flag to track if the furnace is currently running

    public UltraFurnaceBlockEntity(BlockPos pos, BlockState state) {
        // Initialize block entity with its type and position
        super(ModBlockEntities.ULTRA_FURNACE.get(), pos, state);
    }

    /**
     * Returns the first server player whose open XrayFurnaceMenu holds this exact handler
     * instance. It returns null on the client side, where level is not a ServerLevel.
     */
    @Nullable
    private Player getOpenPlayer() {
        // Find a player with an open furnace menu tied to this furnace's inventory
        if (level instanceof ServerLevel serverLevel) {
            for (ServerPlayer player : serverLevel.players()) {
                if (player.containerMenu instanceof XrayFurnaceMenu menu) {
                    // Reference comparison, so only a menu built by createMenu from this furnace
                    // matches, even if other furnaces have identical contents.
                    if (menu.getInventory() == inventory) {
                        return player;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Turns every counted smelt into experience at once, using each recipe's per-item experience
     * times its count.
     */
    private void awardRecipesAndExperience(Player player) {
        if (level instanceof ServerLevel serverLevel) {
            // Collects recipes whose truncated total was zero, so their counts survive the clear
            // below.
            Object2IntOpenHashMap<ResourceLocation> unpaid = new Object2IntOpenHashMap<>();
            for (var entry : Object2IntMaps.fastIterable(recipesUsed)) {
                ResourceLocation recipeId = entry.getKey();
                int count = entry.getIntValue();

                // Retrieve the smelting recipe from the RecipeManager
                Optional<RecipeHolder<SmeltingRecipe>> recipeOpt = serverLevel.getRecipeManager()
                        .byKey(recipeId)
                        .map(holder -> (RecipeHolder<SmeltingRecipe>) holder);

                // Ids that no longer resolve to a recipe, and recipes with zero experience, are
                // dropped when the map is cleared.
                if (recipeOpt.isPresent()) {
                    SmeltingRecipe recipe = recipeOpt.get().value();
                    float exp = recipe.getExperience();

                    // Calculate experience points for the player
                    if (exp > 0) {
                        // The fractional part is dropped for each recipe. Example: 0.1 experience
                        // × 5 smelts = 0.5 gives 0 points, and those smelts stay counted for later.
                        int totalExp = (int) (exp * count);
                        if (totalExp > 0) {
                            player.giveExperiencePoints(totalExp);
                        } else {
                            unpaid.put(recipeId, count);
                        }
                    }
                }
            }

            // Clear the map after rewarding the player, keeping what paid nothing yet
            recipesUsed.clear();
            // Only the unpaid counts are restored. Recipes already paid restart at zero.
            recipesUsed.putAll(unpaid);
            setChanged();
        }
    }


    // Container data for syncing GUI values between client and server
    public final ContainerData dataAccess = new ContainerData() {
        @Override
        public int get(int index) {
            return switch (index) {
                // The bar value is kept in 0..199. For example, a raw 327 is shown as 127.
                case 0 -> cookingProgress % OPERATION_TIME;
                case 1 -> burnTimeRemaining;
                case 2 -> burnTimeInitial;
                default -> 0;
            };
        }

        @Override
        public void set(int index, int value) {
            switch (index) {
                // Writes the raw value back, with no modulo applied.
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

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        // Save the internal state of the block entity to NBT
        super.saveAdditional(tag, registries);
        // Keys here must match the ones read in loadAdditional.
        tag.putInt("BurnTimeRemaining", burnTimeRemaining);
        tag.putInt("BurnTimeInitial", burnTimeInitial);
        tag.putInt("CookingProgress", cookingProgress);
        tag.put("Inventory", inventory.serializeNBT(registries));
        CompoundTag recipesTag = new CompoundTag();
        for (var entry : Object2IntMaps.fastIterable(recipesUsed)) {
            // Each recipe id is stored as its string form and turned back into a ResourceLocation
            // by parse on load.
            recipesTag.putInt(entry.getKey().toString(), entry.getIntValue());
        }
        tag.put("RecipesUsed", recipesTag);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        // Load the internal state of the block entity from NBT
        super.loadAdditional(tag, registries);
        burnTimeRemaining = tag.getInt("BurnTimeRemaining");
        burnTimeInitial = tag.getInt("BurnTimeInitial");
        cookingProgress = tag.getInt("CookingProgress");
        inventory.deserializeNBT(registries, tag.getCompound("Inventory"));
        // Requires the block state to have the RUNNING property, which UltraFurnaceBlock supplies.
        isRunning = getBlockState().getValue(UltraFurnaceBlock.RUNNING);
        CompoundTag recipesTag = tag.getCompound("RecipesUsed");
        for (String key : recipesTag.getAllKeys()) {
            recipesUsed.put(ResourceLocation.parse(key), recipesTag.getInt(key));
        }
    }

    @Override
    public Component getDisplayName() {
        // Return the display name for the container interface
        return Component.translatable("container.welnovik.ultra_furnace");
    }

    /**
     * The menu gets the live handler and dataAccess, which getOpenPlayer's identity check depends
     * on.
     */
    @Override
    public AbstractContainerMenu createMenu(int id, Inventory playerInv, Player player) {
        // Create a new container menu for the player
        return new XrayFurnaceMenu(id, playerInv, inventory, dataAccess);
    }

    public ItemStackHandler getInventory() { return inventory; }
    public ContainerData getDataAccess() { return dataAccess; }

    /**
     * Order per tick: decide whether the current input can cook, spend or refill fuel, add
     * progress and smelt. Then sync the RUNNING state and mark the entity dirty.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, UltraFurnaceBlockEntity tile) {
        boolean wasRunning = tile.isRunning;
        boolean changed = false;

        ItemStack input = tile.inventory.getStackInSlot(INPUT_SLOT);
        ItemStack output = tile.inventory.getStackInSlot(OUTPUT_SLOT);

        Optional<RecipeHolder<SmeltingRecipe>> recipeOpt = level.getRecipeManager()
                .getRecipeFor(RecipeType.SMELTING, new SingleRecipeInput(input), level);

        boolean canCook = false;
        SmeltingRecipe recipe = null;
        ItemStack result = ItemStack.EMPTY;
        RecipeHolder<SmeltingRecipe> recipeHolder = null;

        // An empty input or no matching recipe leaves canCook false. That resets progress below
        // and leaves the remaining fuel untouched.
        if (recipeOpt.isPresent() && !input.isEmpty()) {
            recipeHolder = recipeOpt.get();
            recipe = recipeHolder.value();
            result = recipe.assemble(new SingleRecipeInput(input), level.registryAccess());

            if (!result.isEmpty()) {
                // The result must fit: either the output is empty, or it is the same item with the
                // same components and the combined count stays within the stack limit.
                if (output.isEmpty() ||
                        (ItemStack.isSameItemSameComponents(output, result) &&
                                output.getCount() + result.getCount() <= output.getMaxStackSize())) {
                    canCook = true;
                }
            }
        }

        if (canCook) {
            // Burn time only counts down while something can cook, so fuel is paused, not wasted,
            // while the furnace is idle.
            if (tile.burnTimeRemaining > 0) {
                tile.burnTimeRemaining--;
                changed = true;
            }

            // Refuelling in the same tick as burn-out means there is no idle tick between two fuel
            // items.
            if (tile.burnTimeRemaining <= 0) {
                ItemStack fuelStack = tile.inventory.getStackInSlot(FUEL_SLOT);
                if (!fuelStack.isEmpty()) {
                    int burnTime = fuelStack.getBurnTime(RecipeType.SMELTING);
                    if (burnTime > 0) {
                        tile.burnTimeRemaining = burnTime;
                        tile.burnTimeInitial = burnTime;

                        // The copy keeps the item type, because shrinking the last item empties
                        // the stack and an empty stack reports air.
                        ItemStack consumed = fuelStack.copy();
                        fuelStack.shrink(1);
                        if (consumed.getItem() instanceof BucketItem) {
                            // A burned bucket fuel leaves an empty bucket in the fuel slot,
                            // replacing whatever remained there.
                            tile.inventory.setStackInSlot(FUEL_SLOT, new ItemStack(Items.BUCKET));
                        }
                        changed = true;
                    }
                }
            }

            if (tile.burnTimeRemaining > 0) {
                // Progress is added only while fuel is burning. A tick where refuelling failed
                // adds nothing.
                tile.cookingProgress += SPEED_MULTIPLIER;
                changed = true;

                // With 128 added and 200 removed per pass, the leftover is at most 199, so this
                // loop smelts at most one item per tick.
                while (tile.cookingProgress >= OPERATION_TIME) {
                    ItemStack currentInput = tile.inventory.getStackInSlot(INPUT_SLOT);
                    ItemStack currentOutput = tile.inventory.getStackInSlot(OUTPUT_SLOT);

                    // The recipe is looked up again from the current slots, because an earlier
                    // pass may have emptied the input or filled the output.
                    Optional<RecipeHolder<SmeltingRecipe>> currentRecipeOpt = level.getRecipeManager()
                            .getRecipeFor(RecipeType.SMELTING, new SingleRecipeInput(currentInput), level);

                    if (currentRecipeOpt.isEmpty() || currentInput.isEmpty()) {
                        break;
                    }

                    RecipeHolder<SmeltingRecipe> currentRecipeHolder = currentRecipeOpt.get();
                    SmeltingRecipe currentRecipe = currentRecipeHolder.value();
                    ItemStack currentResult = currentRecipe.assemble(new SingleRecipeInput(currentInput), level.registryAccess());

                    if (!currentResult.isEmpty()) {
                        // If the result no longer fits, the loop stops and the progress is kept
                        // for a later tick.
                        if (!currentOutput.isEmpty() &&
                                (!ItemStack.isSameItemSameComponents(currentOutput, currentResult) ||
                                        currentOutput.getCount() + currentResult.getCount() > currentOutput.getMaxStackSize())) {
                            break;
                        }
                        // Subtracting instead of zeroing carries the leftover into the next item,
                        // for example 256 becomes 56.
                        tile.cookingProgress -= OPERATION_TIME;

                        currentInput.shrink(1);
                        if (currentInput.isEmpty()) {
                            tile.inventory.setStackInSlot(INPUT_SLOT, ItemStack.EMPTY);
                        }

                        // One count per item smelted. These counts feed awardRecipesAndExperience.
                        tile.recipesUsed.addTo(currentRecipeHolder.id(), 1);

                        if (currentOutput.isEmpty()) {
                            // Copying keeps the stored output separate from the recipe's result
                            // stack.
                            tile.inventory.setStackInSlot(OUTPUT_SLOT, currentResult.copy());
                        } else {
                            currentOutput.grow(currentResult.getCount());
                        }
                        changed = true;
                    } else {
                        break;
                    }
                }
            }
        } else {
            // Progress is lost whenever the input cannot cook, for example when it is removed or
            // the output is full.
            if (tile.cookingProgress > 0) {
                tile.cookingProgress = 0;
                changed = true;
            }
        }

        // isRunning is not saved; loading reads it back from the block state. The block state is
        // only written when the flag changes.
        boolean shouldBeRunning = tile.burnTimeRemaining > 0 && canCook;
        // The block is rewritten only when the flag changes, which avoids a block update every
        // tick.
        if (wasRunning != shouldBeRunning) {
            tile.isRunning = shouldBeRunning;
            // UPDATE_ALL updates neighbours and sends the new state to clients.
            level.setBlock(pos, state.setValue(UltraFurnaceBlock.RUNNING, shouldBeRunning), Block.UPDATE_ALL);
            changed = true;
        }

        // Covers the stack edits made directly through shrink and grow above, and the isRunning
        // and block state changes.
        if (changed) tile.setChanged();
    }

    @Override
    public int getContainerSize() {
        return inventory.getSlots();
    }

    @Override
    public boolean isEmpty() {
        // True only when all three slots are empty.
        for (int i = 0; i < inventory.getSlots(); i++) {
            if (!inventory.getStackInSlot(i).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack getItem(int slot) {
        return inventory.getStackInSlot(slot);
    }

    @Override
    public ItemStack removeItem(int slot, int amount) {
        // Routes through extractItem, so taking from the output by this path also triggers the
        // experience payout.
        return inventory.extractItem(slot, amount, false);
    }

    @Override
    public ItemStack removeItemNoUpdate(int slot) {
        // Asks for Integer.MAX_VALUE so the whole slot is taken, limited by the stack's actual
        // count.
        return inventory.extractItem(slot, Integer.MAX_VALUE, false);
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        // Goes through the handler, so onContentsChanged marks the entity dirty.
        inventory.setStackInSlot(slot, stack);
    }

    @Override
    public boolean stillValid(Player player) {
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
        return 64;
    }

    @Override
    public void startOpen(Player player) {
    }

    @Override
    public void stopOpen(Player player) {
    }

    @Override
    public int[] getSlotsForFace(Direction side) {
        // Bottom exposes the output, top the input, other sides the fuel
        if (side == Direction.DOWN) return new int[]{OUTPUT_SLOT};
        // Top gives the input slot, bottom gives the output slot, and every horizontal side gives
        // the fuel slot.
        if (side == Direction.UP) return new int[]{INPUT_SLOT};
        return new int[]{FUEL_SLOT}; // sides
    }

    @Override
    public boolean canPlaceItemThroughFace(int slot, ItemStack stack, Direction side) {
        // Input from the top, fuel from horizontal sides
        if (side == Direction.DOWN) return false; // bottom can only extract

        if (side == Direction.UP) {
            return slot == INPUT_SLOT;
        }

        if (side.getAxis().isHorizontal()) {
            // Sides accept only items with a positive smelting burn time, so nothing that cannot
            // burn enters the fuel slot.
            return slot == FUEL_SLOT && stack.getBurnTime(RecipeType.SMELTING) > 0;
        }

        return false;
    }

    /**
     * Returns true only for the output slot taken from below. Input and fuel cannot be pulled out
     * through any face.
     */
    @Override
    public boolean canTakeItemThroughFace(int slot, ItemStack stack, Direction side) {
        // Only the output slot can be extracted, from the bottom
        return side == Direction.DOWN && slot == OUTPUT_SLOT;
    }
}
