/*
 * Stands for a context with no elements. Lookups return null, removing any key returns itself,
 * accumulate returns the start value unchanged, and combining returns the other context. Callers
 * recognise it by comparing against INSTANCE by identity.
 */
package app.context2;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyContext implements KeyedContext, Serializable {
    /**
     * There is a single instance, so identity checks such as minusKey == EmptyContext.INSTANCE can
     * detect emptiness.
     */
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final <R> R accumulate(R accumulator, Function2<? super R, ? super Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return accumulator;
    }

    @Override
    public final <E extends Element> E findElement(ElementKey<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public final KeyedContext removeKey(ElementKey<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final KeyedContext combineWith(KeyedContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
