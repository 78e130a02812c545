// Stand-in for Minecraft 1.21.1 (enchantments component), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item.enchantment;
import it.unimi.dsi.fastutil.objects.*;
import java.util.Set;
import java.util.function.Predicate;
import net.minecraft.core.Holder;
public final class ItemEnchantments {
    public static final ItemEnchantments EMPTY = new ItemEnchantments(new Object2IntLinkedOpenHashMap<>(), true);
    private final Object2IntLinkedOpenHashMap<Holder<Enchantment>> enchantments;
    private final boolean showInTooltip;
    ItemEnchantments(Object2IntLinkedOpenHashMap<Holder<Enchantment>> map, boolean showInTooltip) {
        this.enchantments = map;
        this.showInTooltip = showInTooltip;
    }
    static Holder<Enchantment> find(Object2IntMap<Holder<Enchantment>> map, Holder<Enchantment> holder) {
        if (map.containsKey(holder)) return holder;
        if (holder.unwrapKey().isEmpty()) return null;
        for (Holder<Enchantment> h : map.keySet()) if (h.unwrapKey().equals(holder.unwrapKey())) return h;
        return null;
    }
    public int getLevel(Holder<Enchantment> holder) {
        Holder<Enchantment> h = find(enchantments, holder);
        return h == null ? 0 : enchantments.getInt(h);
    }
    public Set<Holder<Enchantment>> keySet() { return java.util.Collections.unmodifiableSet(enchantments.keySet()); }
    public Set<Object2IntMap.Entry<Holder<Enchantment>>> entrySet() { return Object2IntMaps.unmodifiable(enchantments).object2IntEntrySet(); }
    public int size() { return enchantments.size(); }
    public boolean isEmpty() { return enchantments.isEmpty(); }
    public boolean showInTooltip() { return showInTooltip; }
    public ItemEnchantments withTooltip(boolean show) { return new ItemEnchantments(enchantments, show); }
    @Override public boolean equals(Object o) {
        return o instanceof ItemEnchantments e && enchantments.equals(e.enchantments) && showInTooltip == e.showInTooltip;
    }
    @Override public int hashCode() { return enchantments.hashCode() * 31 + (showInTooltip ? 1 : 0); }
    @Override public String toString() { return "ItemEnchantments{" + enchantments + "}"; }
    public static class Mutable {
        private final Object2IntLinkedOpenHashMap<Holder<Enchantment>> enchantments = new Object2IntLinkedOpenHashMap<>();
        private final boolean showInTooltip;
        public Mutable(ItemEnchantments from) {
            enchantments.putAll(from.enchantments);
            showInTooltip = from.showInTooltip;
        }
        public void set(Holder<Enchantment> holder, int level) {
            Holder<Enchantment> existing = find(enchantments, holder);
            if (existing != null) enchantments.removeInt(existing);
            if (level > 0) enchantments.put(holder, Math.min(level, 255));
        }
        public void upgrade(Holder<Enchantment> holder, int level) {
            if (level > getLevel(holder)) set(holder, level);
        }
        public int getLevel(Holder<Enchantment> holder) {
            Holder<Enchantment> h = find(enchantments, holder);
            return h == null ? 0 : enchantments.getInt(h);
        }
        public void removeIf(Predicate<Holder<Enchantment>> predicate) { enchantments.keySet().removeIf(predicate); }
        public Set<Holder<Enchantment>> keySet() { return enchantments.keySet(); }
        public ItemEnchantments toImmutable() {
            return enchantments.isEmpty() && showInTooltip ? EMPTY : new ItemEnchantments(new Object2IntLinkedOpenHashMap<>(enchantments), showInTooltip);
        }
    }
}
