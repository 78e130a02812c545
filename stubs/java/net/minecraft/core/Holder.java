// Stand-in for Minecraft 1.21.1 (registry holders), written for the welnovik mod's calls; not the real API.
package net.minecraft.core;
import net.minecraft.resources.ResourceKey;
import java.util.*;
public interface Holder<T> {
    T value();
    boolean isBound();
    Optional<ResourceKey<T>> unwrapKey();
    default boolean is(ResourceKey<T> key) { return unwrapKey().map(key::equals).orElse(false); }
    default boolean is(Holder<T> other) { return other == this || other.isBound() && isBound() && other.value() == value(); }
    default String getRegisteredName() { return unwrapKey().map(k -> k.location().toString()).orElse("[unregistered]"); }
    static <T> Holder<T> direct(T value) { return new Direct<>(value); }
    record Direct<T>(T value) implements Holder<T> {
        public boolean isBound() { return true; }
        public Optional<ResourceKey<T>> unwrapKey() { return Optional.empty(); }
    }
    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private T value;
        public Reference(ResourceKey<T> key, T value) {
            this.key = key;
            this.value = value;
        }
        public ResourceKey<T> key() { return key; }
        public T value() { return value; }
        public void bindValue(T value) { this.value = value; }
        /**
         * Always true in this stub, whereas Minecraft's Reference is bound only once both its key
         * and value are set.
         */
        public boolean isBound() { return true; }
        public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key); }
        @Override public String toString() { return "Reference{" + key + "=" + value + "}"; }
    }
}
