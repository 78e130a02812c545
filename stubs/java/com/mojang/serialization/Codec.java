// Stand-in for DataFixerUpper (codecs), written for the welnovik mod's calls; not the real API.
package com.mojang.serialization;
import java.util.*;
import java.util.function.Function;
public interface Codec<A> {
    /**
     * Returns plain Objects; DataFixerUpper's Codec encodes through DynamicOps and returns a
     * DataResult.
     */
    Object encode(A value);
    A decode(Object encoded);
    static <A> Codec<A> of(Function<? super A, Object> encoder, Function<Object, ? extends A> decoder) {
        return new Codec<>() {
            public Object encode(A value) { return encoder.apply(value); }
            public A decode(Object encoded) { return decoder.apply(encoded); }
        };
    }
    Codec<String> STRING = of(s -> s, o -> String.valueOf(o));
    Codec<Integer> INT = of(i -> i, o -> ((Number) o).intValue());
    static <A> Codec<A> unit(A value) { return of(v -> Map.of(), o -> value); }
    static <E extends Enum<E>> Codec<E> ofEnum(Class<E> type) {
        return STRING.xmap(s -> Enum.valueOf(type, s.toUpperCase(Locale.ROOT)), e -> e.name().toLowerCase(Locale.ROOT));
    }
    default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return of(b -> encode(from.apply(b)), o -> to.apply(decode(o)));
    }
}
