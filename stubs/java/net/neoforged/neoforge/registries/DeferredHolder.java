// Stand-in for NeoForge 21.1 (DeferredHolder), written for the welnovik mod's calls; not the real API.
package net.neoforged.neoforge.registries;
import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    protected final ResourceKey<R> key;
    private Holder<R> holder;
    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }
    public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<R> key) { return new DeferredHolder<>(key); }
    public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
        return create(ResourceKey.create(registryKey, id));
    }
    void bind(Holder<R> bound) { this.holder = bound; }
    private Holder<R> resolve() {
        if (holder == null) {
            Registry<R> registry = BuiltInRegistries.byKey(ResourceKey.<R>createRegistryKey(key.registry()));
            if (registry != null) registry.getHolder(key).ifPresent(h -> holder = h);
        }
        if (holder == null) throw new IllegalStateException("Registry entry not present: " + key.location());
        return holder;
    }
    @SuppressWarnings("unchecked")
    @Override
    public T get() { return (T) resolve().value(); }
    @Override
    public R value() { return resolve().value(); }
    public ResourceLocation getId() { return key.location(); }
    public ResourceKey<R> getKey() { return key; }
    public boolean isBound() {
        try { resolve(); return true; } catch (IllegalStateException e) { return false; }
    }
    @Override
    public Optional<ResourceKey<R>> unwrapKey() { return Optional.of(key); }
    @Override
    public boolean equals(Object o) { return o instanceof Holder<?> h && h.unwrapKey().map(key::equals).orElse(false); }
    @Override
    public int hashCode() { return key.hashCode(); }
    @Override
    public String toString() { return "DeferredHolder{" + key + "}"; }
}
