// Stand-in for Minecraft 1.21.1 (item stacks with data components), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.event.EventHooks;
public final class ItemStack {
    private static final Object REMOVED = new Object();
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private static Map<Item, Integer> fuel;
    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> patch = new LinkedHashMap<>();
    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }
    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void setCount(int count) { this.count = count; }
    public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
    public void shrink(int n) { setCount(count - n); }
    public void grow(int n) { setCount(count + n); }
    public ItemStack copy() { return copyWithCount(count); }
    public ItemStack copyWithCount(int n) {
        if (isEmpty()) return EMPTY;
        ItemStack s = new ItemStack(item, n);
        s.patch.putAll(patch);
        return s;
    }
    public ItemStack split(int n) {
        int take = Math.min(n, getCount());
        ItemStack s = copyWithCount(take);
        shrink(take);
        return s;
    }
    public boolean is(Item other) { return getItem() == other; }
    public static boolean isSameItem(ItemStack a, ItemStack b) { return a.getItem() == b.getItem(); }
    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
        if (!isSameItem(a, b)) return false;
        if (a.isEmpty() && b.isEmpty()) return true;
        return a.patch.equals(b.patch);
    }
    public static boolean matches(ItemStack a, ItemStack b) {
        return a == b || a.getCount() == b.getCount() && isSameItemSameComponents(a, b);
    }
    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) {
        if (isEmpty()) return null;
        if (patch.containsKey(type)) {
            Object v = patch.get(type);
            return v == REMOVED ? null : (T) v;
        }
        return (T) item.components().get(type);
    }
    public <T> T getOrDefault(DataComponentType<? extends T> type, T def) {
        T v = get(type);
        return v == null ? def : v;
    }
    public boolean has(DataComponentType<?> type) { return get(type) != null; }
    @SuppressWarnings("unchecked")
    public <T> T set(DataComponentType<? super T> type, T value) {
        if (isEmpty()) return null;
        T old = (T) get(type);
        if (value == null) return remove((DataComponentType<? extends T>) type);
        if (Objects.equals(item.components().get(type), value)) patch.remove(type); else patch.put(type, value);
        return old;
    }
    public <T> T remove(DataComponentType<? extends T> type) {
        T old = get(type);
        if (isEmpty()) return null;
        if (item.components().containsKey(type)) patch.put(type, REMOVED); else patch.remove(type);
        return old;
    }
    public ItemEnchantments getEnchantments() { return getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY); }
    public void enchant(Holder<Enchantment> ench, int level) { EnchantmentHelper.updateEnchantments(this, m -> m.upgrade(ench, level)); }
    public boolean isEnchanted() { return !getEnchantments().isEmpty(); }
    public int getMaxStackSize() { return isEmpty() ? 64 : item.getMaxStackSize(this); }
    public boolean isStackable() { return getMaxStackSize() > 1 && (!isDamageableItem() || !isDamaged()); }
    public boolean isDamageableItem() { return !isEmpty() && item.isDamageable(this) && !has(DataComponents.UNBREAKABLE); }
    public boolean isDamaged() { return isDamageableItem() && getDamageValue() > 0; }
    public int getDamageValue() { return Math.max(0, Math.min(getOrDefault(DataComponents.DAMAGE, 0), getMaxDamage())); }
    public void setDamageValue(int damage) { set(DataComponents.DAMAGE, Math.max(0, Math.min(damage, getMaxDamage()))); }
    public int getMaxDamage() { return isEmpty() ? 0 : item.getMaxDamage(this); }
    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        // The break callback does nothing here; Minecraft passes one that makes the entity react
        // to its equipped item breaking in that slot.
        if (entity.level() instanceof ServerLevel server) hurtAndBreak(amount, server, entity, i -> {});
    }
    public void hurtAndBreak(int amount, ServerLevel level, LivingEntity entity, Consumer<Item> onBreak) {
        if (!isDamageableItem() || amount <= 0) return;
        if (entity instanceof Player p && p.isCreative()) return;
        // The wear is applied in full here; Minecraft first lets enchantments such as Unbreaking
        // reduce the amount.
        int damage = getDamageValue() + amount;
        setDamageValue(damage);
        if (damage >= getMaxDamage()) {
            Item broken = item;
            shrink(1);
            onBreak.accept(broken);
            if (!isEmpty()) setDamageValue(0);
        }
    }
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return getItem().use(level, player, hand); }
    public InteractionResult useOn(UseOnContext ctx) { return getItem().useOn(ctx); }
    public int getUseDuration(LivingEntity entity) { return getItem().getUseDuration(this, entity); }
    public float getDestroySpeed(BlockState state) { return getItem().getDestroySpeed(this, state); }
    public boolean isCorrectToolForDrops(BlockState state) { return getItem().isCorrectToolForDrops(this, state); }
    public String getDescriptionId() { return getItem().getDescriptionId(this); }
    public int getBurnTime(RecipeType<?> type) {
        if (isEmpty()) return 0;
        int own = item.getBurnTime(this, type);
        if (own >= 0) return own;
        // Fuel values come from this fixed six-item table, so any other item gives 0; NeoForge
        // reads them from its furnace fuel data map and fires a burn-time event.
        if (fuel == null) {
            fuel = Map.of(Items.COAL, 1600, Items.CHARCOAL, 1600, Items.LAVA_BUCKET, 20000,
                    Items.STICK, 100, Items.OAK_LOG, 300, Items.BLAZE_ROD, 2400);
        }
        return fuel.getOrDefault(item, 0);
    }
    public Component getHoverName() {
        Component custom = get(DataComponents.CUSTOM_NAME);
        return custom != null ? custom : getItem().getName(this);
    }
    public Component getDisplayName() { return getHoverName(); }
    public List<Component> getTooltipLines(Item.TooltipContext context, Player player, TooltipFlag flag) {
        List<Component> lines = new ArrayList<>();
        lines.add(getHoverName());
        // Only the name and the item's own text are gathered here; Minecraft also adds lines from
        // components such as enchantments and attribute modifiers.
        if (!isEmpty()) item.appendHoverText(this, context, lines, flag);
        EventHooks.onItemTooltip(this, player, lines, flag, context);
        return lines;
    }
    public CompoundTag save(HolderLookup.Provider provider) {
        if (isEmpty()) throw new IllegalStateException("Cannot encode empty ItemStack");
        CompoundTag tag = new CompoundTag();
        tag.putString("id", BuiltInRegistries.ITEM.getKey(item).toString());
        tag.putInt("count", count);
        if (!patch.isEmpty()) {
            CompoundTag comps = new CompoundTag();
            patch.forEach((type, value) -> {
                ResourceLocation id = BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(type);
                if (id == null) return;
                if (value == REMOVED) comps.put("!" + id, new CompoundTag());
                else {
                    Tag t = ComponentCodecs.encode(type, value, provider);
                    if (t != null) comps.put(id.toString(), t);
                }
            });
            tag.put("components", comps);
        }
        return tag;
    }
    public static Optional<ItemStack> parse(HolderLookup.Provider provider, Tag tag) {
        if (!(tag instanceof CompoundTag c) || !c.contains("id")) return Optional.empty();
        Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(c.getString("id")));
        if (item == null || item == Items.AIR) return Optional.empty();
        ItemStack stack = new ItemStack(item, c.contains("count") ? c.getInt("count") : 1);
        if (c.contains("components")) {
            CompoundTag comps = c.getCompound("components");
            for (String key : comps.getAllKeys()) {
                boolean removed = key.startsWith("!");
                DataComponentType<?> type = BuiltInRegistries.DATA_COMPONENT_TYPE.get(ResourceLocation.parse(removed ? key.substring(1) : key));
                if (type == null) continue;
                if (removed) stack.remove(type);
                else {
                    Object v = ComponentCodecs.decode(type, comps.get(key), provider);
                    if (v != null) stack.patch.put(type, v);
                }
            }
        }
        return Optional.of(stack);
    }
    public static ItemStack parseOptional(HolderLookup.Provider provider, CompoundTag tag) {
        return tag == null || tag.isEmpty() ? EMPTY : parse(provider, tag).orElse(EMPTY);
    }
    public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> OPTIONAL_STREAM_CODEC = StreamCodec.of(
            (buf, stack) -> {
                buf.writeVarInt(stack.getCount());
                // The stack travels as NBT here; Minecraft sends the item id and component patch
                // through its own network codecs.
                if (!stack.isEmpty()) buf.writeNbt(stack.save(buf.registryAccess()));
            },
            buf -> {
                int count = buf.readVarInt();
                if (count <= 0) return EMPTY;
                ItemStack stack = parseOptional(buf.registryAccess(), buf.readNbt());
                if (!stack.isEmpty()) stack.setCount(count);
                return stack;
            });
    /**
     * Here this is the same codec and accepts empty stacks; Minecraft's non-optional codec rejects
     * them.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = OPTIONAL_STREAM_CODEC;
    @Override public String toString() { return getCount() + " " + getItem(); }
}
