// Stand-in for Minecraft 1.21.1 (Item with NeoForge item hooks), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.ItemAbility;
public class Item implements ItemLike {
    public static final ResourceLocation BASE_ATTACK_DAMAGE_ID = ResourceLocation.withDefaultNamespace("base_attack_damage");
    public static final ResourceLocation BASE_ATTACK_SPEED_ID = ResourceLocation.withDefaultNamespace("base_attack_speed");
    private final Map<DataComponentType<?>, Object> components;
    public Item(Properties properties) {
        // Nothing is checked here; Minecraft throws when an item has durability and a stack size
        // above one.
        this.components = Map.copyOf(properties.components);
    }
    public Map<DataComponentType<?>, Object> components() { return components; }
    @Override public Item asItem() { return this; }
    public String getDescriptionId() {
        ResourceLocation key = BuiltInRegistries.ITEM.getKey(this);
        return key == null ? "item.unregistered" : "item." + key.getNamespace() + "." + key.getPath();
    }
    public String getDescriptionId(ItemStack stack) { return getDescriptionId(); }
    public Component getName(ItemStack stack) { return Component.translatable(getDescriptionId(stack)); }
    @Override public String toString() {
        ResourceLocation key = BuiltInRegistries.ITEM.getKey(this);
        return key == null ? super.toString() : key.toString();
    }
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (!stack.has(DataComponents.FOOD)) return InteractionResultHolder.pass(stack);
        // Eating starts whatever the player's hunger here; Minecraft first asks whether the player
        // can eat, fails the use when not, and answers consume rather than success.
        player.startUsingItem(hand);
        return InteractionResultHolder.success(stack);
    }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) { return InteractionResult.PASS; }
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // Finishing food only takes one from the stack here; Minecraft has the entity eat it,
        // which also restores hunger and applies the food's effects.
        if (stack.has(DataComponents.FOOD) && !(entity instanceof Player p && p.isCreative())) stack.shrink(1);
        return stack;
    }
    public void releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {}
    public void onUseTick(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) {}
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        FoodProperties food = stack.get(DataComponents.FOOD);
        return food != null ? food.eatDurationTicks() : 0;
    }
    /**
     * Mining, speed and drops get fixed answers in this stub (no wear, 1, false); Minecraft works
     * them out from the stack's tool component.
     */
    public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) { return false; }
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
    public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {}
    public float getAttackDamageBonus(Entity target, float damage, net.minecraft.world.damagesource.DamageSource source) { return 0.0F; }
    public float getDestroySpeed(ItemStack stack, BlockState state) { return 1.0F; }
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) { return false; }
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {}
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {}
    public boolean isFoil(ItemStack stack) { return stack.isEnchanted(); }
    public int getEnchantmentValue() { return 0; }
    public boolean isValidRepairItem(ItemStack stack, ItemStack repair) { return false; }
    @Deprecated public ItemAttributeModifiers getDefaultAttributeModifiers() {
        return (ItemAttributeModifiers) components.getOrDefault(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY);
    }
    public ItemAttributeModifiers getDefaultAttributeModifiers(ItemStack stack) { return getDefaultAttributeModifiers(); }
    public int getEnchantmentValue(ItemStack stack) { return getEnchantmentValue(); }
    public int getMaxStackSize(ItemStack stack) { return stack.getOrDefault(DataComponents.MAX_STACK_SIZE, 1); }
    public int getMaxDamage(ItemStack stack) { return stack.getOrDefault(DataComponents.MAX_DAMAGE, 0); }
    public boolean isDamageable(ItemStack stack) { return stack.has(DataComponents.MAX_DAMAGE) && stack.has(DataComponents.DAMAGE); }
    public boolean canElytraFly(ItemStack stack, LivingEntity entity) { return false; }
    public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) { return false; }
    public boolean canPerformAction(ItemStack stack, ItemAbility ability) { return false; }
    public AABB getSweepHitBox(ItemStack stack, Player player, Entity target) { return target.getBoundingBox().inflate(1.0, 0.25, 1.0); }
    public int getBurnTime(ItemStack stack, RecipeType<?> recipeType) { return -1; }
    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {};
    }
    public static class Properties {
        final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();
        public Properties() {
            // Minecraft's defaults also hold empty lore and a repair cost of zero, which this stub
            // leaves out.
            components.put(DataComponents.MAX_STACK_SIZE, 64);
            components.put(DataComponents.RARITY, Rarity.COMMON);
            components.put(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
            components.put(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY);
        }
        public <T> Properties component(DataComponentType<T> type, T value) {
            if (value == null) components.remove(type); else components.put(type, value);
            return this;
        }
        public Properties stacksTo(int max) { return component(DataComponents.MAX_STACK_SIZE, max); }
        public Properties durability(int max) {
            component(DataComponents.MAX_DAMAGE, max);
            component(DataComponents.MAX_STACK_SIZE, 1);
            return component(DataComponents.DAMAGE, 0);
        }
        public Properties rarity(Rarity rarity) { return component(DataComponents.RARITY, rarity); }
        public Properties food(FoodProperties food) { return component(DataComponents.FOOD, food); }
        public Properties attributes(ItemAttributeModifiers mods) { return component(DataComponents.ATTRIBUTE_MODIFIERS, mods); }
        public Properties fireResistant() { return component(DataComponents.FIRE_RESISTANT, net.minecraft.util.Unit.INSTANCE); }
    }
    public boolean canAttackBlock(BlockState state, Level level, BlockPos pos, Player player) { return true; }
}
