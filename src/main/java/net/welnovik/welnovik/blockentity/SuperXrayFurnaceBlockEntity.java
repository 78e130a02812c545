/*
 * Runs a furnace that smelts 64 times faster than a normal furnace. The static tick method checks
 * whether the input's smelting result fits the output slot, burns fuel, adds cooking progress and
 * turns whole units of progress into items. Each smelted item is counted per recipe, and
 * experience for those counts is paid when a player with this furnace's menu open takes from the
 * output slot. The three-slot handler is shared with the menu, the Container methods and the side
 * rules. The lit state is mirrored into the block's RUNNING property.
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
import net.welnovik.welnovik.block.SuperXrayFurnaceBlock;
import net.welnovik.welnovik.init.ModBlockEntities;
import net.welnovik.welnovik.world.inventory.XrayFurnaceMenu;

public class SuperXrayFurnaceBlockEntity extends BlockEntity implements MenuProvider, IInventoryProvider, WorldlyContainer {

	/**
	 * Slot indices used by the handler, tick, dataAccess's menu and the per-face rules.
	 */
	private static final int INPUT_SLOT = 0;
	private static final int FUEL_SLOT = 1;
	private static final int OUTPUT_SLOT = 2;

	/**
	 * One item needs 200 progress and each burning tick adds 64, so progress goes 64, 128, 192,
	 * 256: the fourth tick makes an item and carries 56 over, about 3.1 ticks per item.
	 */
	private static final int OPERATION_TIME = 200; // 1 smelt per item in 200 ticks
	private static final int SPEED_MULTIPLIER = 64;

	/**
	 * Any slot change marks the block entity dirty so the contents are saved.
	 */
	private final ItemStackHandler inventory = new ItemStackHandler(3) {
		@Override
		protected void onContentsChanged(int slot) {
			setChanged();
		}

		@Override
		public ItemStack extractItem(int slot, int amount, boolean simulate) {
			// Simulated extractions and the input and fuel slots pay no experience, so a probe for
			// what could be taken costs nothing.
			if (!simulate && slot == OUTPUT_SLOT) {
				// If a player has this furnace open, award XP for the smelted items
				Player openPlayer = getOpenPlayer();
				if (openPlayer != null && !recipesUsed.isEmpty()) {
					awardRecipesAndExperience(openPlayer);
				}
			}
			return super.extractItem(slot, amount, simulate);
		}
	};
	/**
	 * Burn ticks left on the current fuel item; it counts down only on ticks where something can
	 * cook, so fuel pauses while the furnace is blocked.
	 */
	private int burnTimeRemaining;
	/**
	 * Full burn time of the last fuel item consumed, exposed to the menu alongside the remaining
	 * time.
	 */
	private int burnTimeInitial;
	/**
	 * May hold a remainder below 200 between items; it is reset to 0 whenever nothing can cook.
	 */
	private int cookingProgress;
	/**
	 * Last value written to the RUNNING property; tick writes the block state only when this
	 * differs.
	 */
	private boolean isRunning;
	// Tracks recipe usage for awarding experience when the output is taken
	private final Object2IntOpenHashMap<ResourceLocation> recipesUsed = new Object2IntOpenHashMap<>();

	/**
	 * Scans the server's players for one whose open XrayFurnaceMenu wraps this exact handler
	 * instance, by identity. Returns the first match, or null on the client or when nobody has it
	 * open.
	 */
	@Nullable
	private Player getOpenPlayer() {
		if (level instanceof ServerLevel serverLevel) {
			for (ServerPlayer player : serverLevel.players()) {
				if (player.containerMenu instanceof XrayFurnaceMenu menu) {
					if (menu.getInventory() == inventory) {
						return player;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Pays each recipe's experience times its count, truncated. Counts for unknown recipes or
	 * recipes with zero experience are dropped. Only the counts that truncate to zero are kept.
	 * Does nothing off the server.
	 */
	private void awardRecipesAndExperience(Player player) {
		if (level instanceof ServerLevel serverLevel) {
			// Award experience
			Object2IntOpenHashMap<ResourceLocation> unpaid = new Object2IntOpenHashMap<>();
			for (var entry : Object2IntMaps.fastIterable(recipesUsed)) {
				ResourceLocation recipeId = entry.getKey();
				int count = entry.getIntValue();

				// The lookup returns a holder of any recipe type. The ids recorded in tick all
				// come from smelting lookups, which the cast relies on.
				Optional<RecipeHolder<SmeltingRecipe>> recipeOpt = serverLevel.getRecipeManager()
						.byKey(recipeId)
						.map(holder -> (RecipeHolder<SmeltingRecipe>) (RecipeHolder<?>) holder);
				if (recipeOpt.isPresent()) {
					SmeltingRecipe recipe = recipeOpt.get().value();
					float exp = recipe.getExperience();
					if (exp > 0) {
						// The cast truncates per recipe: 0.7 XP x 10 items gives 7, but 0.1 x 5
						// gives 0, and those smelts stay counted for a later payout.
						int totalExp = (int) (exp * count);
						if (totalExp > 0) {
							player.giveExperiencePoints(totalExp);
						} else {
							unpaid.put(recipeId, count);
						}
					}
				}
			}

			// Rebuilding the map afterwards avoids changing recipesUsed while it is being
			// iterated.
			recipesUsed.clear();
			recipesUsed.putAll(unpaid);
			setChanged();
		}
	}

	/**
	 * Feeds the menu's progress and fuel bars.
	 */
	public final ContainerData dataAccess = new ContainerData() {
		@Override
		public int get(int index) {
			return switch (index) {
				// Modulo gives the position within the current item, for example 256 reads as 56.
				// set stores the raw value back.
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
			// Must match the three indices handled by get and set.
			return 3;
		}
	};

	public SuperXrayFurnaceBlockEntity(BlockPos pos, BlockState state) {
		super(ModBlockEntities.SUPER_XRAY_FURNACE.get(), pos, state);
	}

	@Override
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.saveAdditional(tag, registries);
		tag.putInt("BurnTimeRemaining", burnTimeRemaining);
		tag.putInt("BurnTimeInitial", burnTimeInitial);
		tag.putInt("CookingProgress", cookingProgress);
		tag.put("Inventory", inventory.serializeNBT(registries));

		// Save recipe usage map
		CompoundTag recipesTag = new CompoundTag();
		// Each recipe id is stored as its string key with its count, so loadAdditional can parse
		// it back.
		for (var entry : Object2IntMaps.fastIterable(recipesUsed)) {
			recipesTag.putInt(entry.getKey().toString(), entry.getIntValue());
		}
		tag.put("RecipesUsed", recipesTag);
	}

	@Override
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.loadAdditional(tag, registries);
		// Missing keys read as 0, so a tag without them starts cold and empty.
		burnTimeRemaining = tag.getInt("BurnTimeRemaining");
		burnTimeInitial = tag.getInt("BurnTimeInitial");
		cookingProgress = tag.getInt("CookingProgress");
		inventory.deserializeNBT(registries, tag.getCompound("Inventory"));
		// Not saved: read back from the block state, so a furnace saved lit goes out when it stops.
		isRunning = getBlockState().getValue(SuperXrayFurnaceBlock.RUNNING);

		// Load recipe usage map
		CompoundTag recipesTag = tag.getCompound("RecipesUsed");
		// Entries are added to the current map, so an id present in both keeps the loaded count.
		for (String key : recipesTag.getAllKeys()) {
			recipesUsed.put(ResourceLocation.parse(key), recipesTag.getInt(key));
		}
	}

	@Override
	public Component getDisplayName() {
		return Component.translatable("container.welnovik.super_xray_furnace");
	}

	@Override
	public AbstractContainerMenu createMenu(int id, Inventory playerInventory, Player player) {
		// Handing the menu this handler instance is what lets getOpenPlayer find the viewer by
		// identity.
		return new XrayFurnaceMenu(id, playerInventory, inventory, dataAccess);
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
	 * Decides canCook from the current input's recipe and output space, then handles fuel,
	 * progress and the lit state, and calls setChanged once if anything moved.
	 */
	public static void tick(Level level, BlockPos pos, BlockState state, SuperXrayFurnaceBlockEntity tile) {
		boolean wasRunning = tile.isRunning;
		boolean changed = false;

		ItemStack inputStack = tile.inventory.getStackInSlot(INPUT_SLOT);
		ItemStack outputStack = tile.inventory.getStackInSlot(OUTPUT_SLOT);

		Optional<RecipeHolder<SmeltingRecipe>> recipeOpt = level.getRecipeManager()
				.getRecipeFor(RecipeType.SMELTING, new SingleRecipeInput(inputStack), level);

		boolean canCook = false;
		SmeltingRecipe recipe = null;
		ItemStack result = ItemStack.EMPTY;
		RecipeHolder<SmeltingRecipe> recipeHolder = null;

		if (recipeOpt.isPresent() && !inputStack.isEmpty()) {
			recipeHolder = recipeOpt.get();
			recipe = recipeHolder.value();

			result = recipe.assemble(new SingleRecipeInput(inputStack), level.registryAccess());
			if (!result.isEmpty()) {
				if (outputStack.isEmpty()) {
					canCook = true;
				} else if (ItemStack.isSameItemSameComponents(outputStack, result)
						&& (outputStack.getCount() + result.getCount() <= outputStack.getMaxStackSize())) {
					canCook = true;
				}
			}
		}

		// Handle fuel and cooking logic
		if (canCook) {
			// Decrement existing burn time and mark as changed so client stays synced
			if (tile.burnTimeRemaining > 0) {
				tile.burnTimeRemaining--;
				changed = true;
			}

			// If no fuel is burning, consume from fuel slot
			if (tile.burnTimeRemaining <= 0) {
				ItemStack fuelStack = tile.inventory.getStackInSlot(FUEL_SLOT);
				if (!fuelStack.isEmpty()) {
					// A burn time of 200 lasts 200 cooking ticks and smelts 200 × 64 / 200 = 64
					// items.
					int burnTime = fuelStack.getBurnTime(RecipeType.SMELTING);
					if (burnTime > 0) {
						tile.burnTimeRemaining = burnTime;
						tile.burnTimeInitial = burnTime;

						// The copy keeps the item type. A stack shrunk to zero reads as air, which
						// would fail the bucket check.
						ItemStack originalFuel = fuelStack.copy();
						fuelStack.shrink(1);

						// Bucket fuels leave an empty bucket behind
						if (originalFuel.getItem() instanceof BucketItem) {
							tile.inventory.setStackInSlot(FUEL_SLOT, new ItemStack(Items.BUCKET));
						}

						changed = true;
					}
				}
			}

			// If we have fuel, apply cooking progress
			if (tile.burnTimeRemaining > 0) {
				tile.cookingProgress += SPEED_MULTIPLIER;
				changed = true;

				// A loop rather than an if, so a progress of 400 or more, such as a value loaded
				// or set through dataAccess, smelts several items in one tick until input, recipe
				// or space runs out.
				while (tile.cookingProgress >= OPERATION_TIME) {
					// Re-fetch current input/output stacks
					ItemStack currentInput = tile.inventory.getStackInSlot(INPUT_SLOT);
					ItemStack currentOutput = tile.inventory.getStackInSlot(OUTPUT_SLOT);

					Optional<RecipeHolder<SmeltingRecipe>> currentRecipeOpt = level.getRecipeManager()
							.getRecipeFor(RecipeType.SMELTING, new SingleRecipeInput(currentInput), level);

					// On any break the leftover progress stays, to be used next tick or zeroed if
					// cooking is no longer possible.
					if (currentRecipeOpt.isEmpty() || currentInput.isEmpty()) {
						break;
					}

					RecipeHolder<SmeltingRecipe> currentRecipeHolder = currentRecipeOpt.get();
					SmeltingRecipe currentRecipe = currentRecipeHolder.value();

					ItemStack currentResult = currentRecipe.assemble(new SingleRecipeInput(currentInput),
							level.registryAccess());

					if (currentResult.isEmpty()) {
						break;
					}

					if (!currentOutput.isEmpty()) {
						if (!ItemStack.isSameItemSameComponents(currentOutput, currentResult)
								|| currentOutput.getCount() + currentResult.getCount() > currentOutput
										.getMaxStackSize()) {
							break;
						}
					}

					// Process one item
					tile.cookingProgress -= OPERATION_TIME;

					currentInput.shrink(1);

					// Shrinking in place bypasses the handler, so setting the slot notifies the
					// handler and the block entity is marked dirty.
					if (currentInput.isEmpty()) {
						tile.inventory.setStackInSlot(INPUT_SLOT, ItemStack.EMPTY);
					}

					// These counts are what awardRecipesAndExperience later pays out.
					tile.recipesUsed.addTo(currentRecipeHolder.id(), 1);

					if (currentOutput.isEmpty()) {
						// The slot receives a copy of the assembled result rather than the result
						// object itself.
						tile.inventory.setStackInSlot(OUTPUT_SLOT, currentResult.copy());
					} else {
						currentOutput.grow(currentResult.getCount());
					}

					changed = true;
				}
			}
		} else {
			// If the item changed or recipe no longer valid, reset progress
			if (tile.cookingProgress > 0) {
				tile.cookingProgress = 0;
				changed = true;
			}
		}

		// Update blockstate if "running" status changed
		boolean shouldBeRunning = (tile.burnTimeRemaining > 0) && canCook;
		if (wasRunning != shouldBeRunning) {
			tile.isRunning = shouldBeRunning;
			// UPDATE_ALL updates neighbours and sends the change to clients.
			level.setBlock(pos, state.setValue(SuperXrayFurnaceBlock.RUNNING, shouldBeRunning), Block.UPDATE_ALL);
			changed = true;
		}

		// If anything changed, mark block entity as changed
		if (changed) {
			tile.setChanged();
		}
	}

	/**
	 * The Container methods forward to the handler, so removals through them go through the same
	 * extractItem path and experience payout.
	 */
	@Override
	public int getContainerSize() {
		return inventory.getSlots();
	}

	@Override
	public boolean isEmpty() {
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
		return inventory.extractItem(slot, amount, false);
	}

	@Override
	public ItemStack removeItemNoUpdate(int slot) {
		// Integer.MAX_VALUE asks for the whole stack, capped by the handler at what the slot
		// holds.
		return inventory.extractItem(slot, Integer.MAX_VALUE, false);
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		// Writes bypass extractItem, so replacing the output this way pays no experience.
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
		// This value is returned for the Container limit.
		return 64;
	}

	@Override
	public void startOpen(Player player) {
		// No-op
	}

	@Override
	public void stopOpen(Player player) {
		// No-op
	}

	@Override
	public int[] getSlotsForFace(Direction side) {
		// Logic: slot 1 (FUEL_SLOT) => horizontal sides
		// slot 0 (INPUT_SLOT) => top only
		// slot 2 (OUTPUT_SLOT) => bottom only
		if (side == Direction.DOWN) {
			// Each call returns a new one-element array, so callers can't alter the side mapping.
			return new int[] { OUTPUT_SLOT };
		} else if (side == Direction.UP) {
			return new int[] { INPUT_SLOT };
		} else {
			return new int[] { FUEL_SLOT };
		}
	}

	@Override
	public boolean canPlaceItemThroughFace(int slot, ItemStack stack, Direction side) {
		if (side == Direction.DOWN) {
			return false; // Output only from bottom
		}
		if (side == Direction.UP) {
			return slot == INPUT_SLOT;
		}
		// For horizontal sides, only allow fuel in if it has burn time
		if (side.getAxis().isHorizontal()) {
			// Items with no burn time are refused at the sides, so automation can't clog the fuel
			// slot.
			return slot == FUEL_SLOT && stack.getBurnTime(RecipeType.SMELTING) > 0;
		}
		return false;
	}

	@Override
	public boolean canTakeItemThroughFace(int slot, ItemStack stack, Direction side) {
		// Only the output slot, and only from below, can be pulled from.
		return side == Direction.DOWN && slot == OUTPUT_SLOT;
	}
}
