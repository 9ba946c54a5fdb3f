/*
 * Serves as a base for an element that is also a whole one-entry context. Lookup and removal
 * compare only its own key, combining hands off to ElementOps.combineInto, and accumulate sees
 * just this element.
 */
package app.context2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A simple base class for {@link KeyedContext.Element} implementations.
 */
public abstract class AbstractKeyedElement implements KeyedContext.Element {
    /**
     * This is the key that findElement and removeKey compare against; it is fixed at construction.
     */
    public final KeyedContext.ElementKey<?> key;

    public AbstractKeyedElement(KeyedContext.ElementKey<?> key) {
        this.key = key;
    }

    @Override
    public final KeyedContext.ElementKey<?> getKey() {
        return key;
    }

    @Override
    public final  KeyedContext combineWith(KeyedContext context) {
        return Element.ElementOps.combineInto(this, context);
    }

    @Override
    public KeyedContext removeKey(KeyedContext.ElementKey<?> key) {
        return Element.ElementOps.removeFrom(this, key);
    }

    @Override
    public <E extends KeyedContext.Element> E findElement(KeyedContext.ElementKey<E> key) {
        return Element.ElementOps.findIn(this, key);
    }


    /**
     * The operation runs exactly once, with this element as the only member of the context.
     */
    @Override
    public final <R> R accumulate(R accumulator, Function2<? super R, ? super KeyedContext.Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return operation.invoke(accumulator, this);
    }


}
