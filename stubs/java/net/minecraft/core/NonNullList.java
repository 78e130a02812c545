// Stand-in for Minecraft 1.21.1 (non-null lists), written for the welnovik mod's calls; not the real API.
package net.minecraft.core;
import java.util.*;
public class NonNullList<E> extends AbstractList<E> {
    private final E[] items;
    private final E defaultValue;
    @SuppressWarnings("unchecked")
    private NonNullList(int size, E fill) {
        items = (E[]) new Object[size];
        Arrays.fill(items, Objects.requireNonNull(fill));
        defaultValue = fill;
    }
    public static <E> NonNullList<E> withSize(int size, E fill) { return new NonNullList<>(size, fill); }
    public E get(int i) { return items[i]; }
    public E set(int i, E v) {
        E old = items[i];
        items[i] = Objects.requireNonNull(v);
        return old;
    }
    public int size() { return items.length; }
    public void clear() { Arrays.fill(items, defaultValue); }
}
