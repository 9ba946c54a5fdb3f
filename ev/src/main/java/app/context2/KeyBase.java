package app.context2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base implementation for a simple key that associates elements with their base key or type.
 *
 * @param <B> The base type that uniquely identifies the element type.
 * @param <E> The specific element type that this key links, which is a subtype of [B].
 */
public abstract class KeyBase<B extends KeyedContext.Element, E extends B> implements KeyedContext.ElementKey<E> {
    public final Lambda safeCast;
    public final KeyedContext.ElementKey<?> topKey;

    public KeyBase(KeyedContext.ElementKey<B> baseKey, Function1<? super KeyedContext.Element, ? extends  E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = (Lambda) safeCast;
        // Keys built on another KeyBase share its top key, so every chain of subkeys resolves to
        // the same root key.
        this.topKey = baseKey instanceof KeyBase ? ((KeyBase<?,?>) baseKey).topKey : baseKey;
    }
}
