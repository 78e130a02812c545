// Stand-in for Minecraft 1.21.1 (enchantments component), written for the welnovik mod's calls; not the real API.
package net.minecraft.world.item.enchantment;
import it.unimi.dsi.fastutil.objects.*;
import java.util.Set;
import net.minecraft.core.Holder;
/**
 * Unlike Minecraft's component, this keeps no tooltip-visibility flag.
 */
public final class ItemEnchantments {
    public static final ItemEnchantments EMPTY = new ItemEnchantments(new Object2IntLinkedOpenHashMap<>());
    private final Object2IntLinkedOpenHashMap<Holder<Enchantment>> enchantments;
    ItemEnchantments(Object2IntLinkedOpenHashMap<Holder<Enchantment>> map) { this.enchantments = map; }
    /**
     * Minecraft compares holders directly, but this also treats two holders with the same present
     * resource key as one enchantment.
     */
    static boolean same(Holder<Enchantment> a, Holder<Enchantment> b) {
        return a.equals(b) || b.unwrapKey().isPresent() && a.unwrapKey().equals(b.unwrapKey());
    }
    static int level(Object2IntMap<Holder<Enchantment>> map, Holder<Enchantment> holder) {
        for (Object2IntMap.Entry<Holder<Enchantment>> e : map.object2IntEntrySet()) if (same(e.getKey(), holder)) return e.getIntValue();
        return 0;
    }
    public int getLevel(Holder<Enchantment> holder) { return level(enchantments, holder); }
    public Set<Object2IntMap.Entry<Holder<Enchantment>>> entrySet() { return Object2IntMaps.unmodifiable(enchantments).object2IntEntrySet(); }
    public boolean isEmpty() { return enchantments.isEmpty(); }
    @Override public boolean equals(Object o) { return o instanceof ItemEnchantments e && enchantments.equals(e.enchantments); }
    @Override public int hashCode() { return enchantments.hashCode(); }
    public static class Mutable {
        private final Object2IntLinkedOpenHashMap<Holder<Enchantment>> enchantments;
        public Mutable(ItemEnchantments from) { enchantments = new Object2IntLinkedOpenHashMap<>(from.enchantments); }
        public void set(Holder<Enchantment> holder, int level) {
            enchantments.keySet().removeIf(h -> same(h, holder));
            if (level > 0) enchantments.put(holder, Math.min(level, 255));
        }
        public void upgrade(Holder<Enchantment> holder, int level) {
            if (level > level(enchantments, holder)) set(holder, level);
        }
        public ItemEnchantments toImmutable() {
            return enchantments.isEmpty() ? EMPTY : new ItemEnchantments(new Object2IntLinkedOpenHashMap<>(enchantments));
        }
    }
}
