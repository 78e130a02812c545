// Stand-in for NeoForge 21.1 (DeferredHolder), written for the welnovik mod's calls; not the real API.
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.resources.*;
public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    final ResourceKey<R> key;
    Holder<R> holder;
    DeferredHolder(ResourceKey<R> key) { this.key = key; }
    @SuppressWarnings("unchecked")
    public T get() { return (T) value(); }
    public R value() { return Objects.requireNonNull(holder, () -> "Registry entry not present: " + key.location()).value(); }
    public ResourceLocation getId() { return key.location(); }
    /**
     * Only checks the field; NeoForge also tries to look the key up in its registry first.
     */
    public boolean isBound() { return holder != null; }
    public Optional<ResourceKey<R>> unwrapKey() { return Optional.of(key); }
    @Override
    public boolean equals(Object o) { return o instanceof Holder<?> h && h.unwrapKey().map(key::equals).orElse(false); }
    @Override
    public int hashCode() { return key.hashCode(); }
}
