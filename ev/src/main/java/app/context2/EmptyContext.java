package app.context2;

import java.io.Serializable;

import nb.p_2;

import ob.l_2;

public final class EmptyContext implements KeyedContext, Serializable {
    /**
     * Code elsewhere tests emptiness with ==, so this must stay the only instance.
     */
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final int hashCode() {
        // There is only one empty context, so a constant hash is enough.
        return 0;
    }

    @Override
    public final <R> R accumulate(R accumulator, p_2<? super R, ? super Element, ? extends R> operation) {
        l_2.f(operation, "operation");
        // No elements, so the fold returns its starting value untouched.
        return accumulator;
    }

    @Override
    public final <E extends Element> E findElement(ElementKey<E> key) {
        l_2.f(key, "key");
        return null;
    }

    @Override
    public final KeyedContext removeKey(ElementKey<?> key) {
        l_2.f(key, "key");
        return this;
    }

    @Override
    public final KeyedContext combineWith(KeyedContext context) {
        l_2.f(context, "context");
        // Empty is the identity for combining: the other context comes back as is.
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
