// Stand-in for Minecraft 1.21.1 (non-null lists), written for the welnovik mod's calls; not the real API.
package net.minecraft.core;
import java.util.*;
public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;
    private final E defaultValue;
    protected NonNullList(List<E> list, E defaultValue) { this.list = list; this.defaultValue = defaultValue; }
    public static <E> NonNullList<E> create() { return new NonNullList<>(new ArrayList<>(), null); }
    @SuppressWarnings("unchecked")
    public static <E> NonNullList<E> withSize(int size, E fill) {
        Objects.requireNonNull(fill);
        Object[] a = new Object[size];
        Arrays.fill(a, fill);
        return new NonNullList<>(Arrays.asList((E[]) a), fill);
    }
    public E get(int i) { return list.get(i); }
    public E set(int i, E v) { return list.set(i, Objects.requireNonNull(v)); }
    public void add(int i, E v) { list.add(i, Objects.requireNonNull(v)); }
    public E remove(int i) { return list.remove(i); }
    public int size() { return list.size(); }
    public void clear() {
        if (defaultValue == null) { super.clear(); return; }
        for (int i = 0; i < size(); i++) set(i, defaultValue);
    }
}
