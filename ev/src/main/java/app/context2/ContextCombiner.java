/*
 * Serves as the fold step that ElementOps.combineInto passes to accumulate. The incoming element
 * first drops any entry with the same key. Then, if a ContinuationWrapper remains, it is taken out
 * and set as the first argument of the new c_2, with everything else nested after it.
 */
package app.context2;

import app.context2.c_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Adds an element to an accumulated context, keeping the {@link ContinuationWrapper} outermost.
 */
public final class ContextCombiner extends Lambda implements Function2 {
    /**
     * Shared instance with arity 2, matching the two arguments of invoke.
     */
    public static final ContextCombiner INSTANCE = new ContextCombiner(2);

    public ContextCombiner(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object accumulator, Object item) {
        KeyedContext acc = (KeyedContext) accumulator;
        KeyedContext.Element element = (KeyedContext.Element) item;
        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(element, "element");
        KeyedContext minusKey = acc.removeKey(element.getKey());

        // Only the new element is left, for example when the accumulator held just an element with
        // the same key, so the element alone is the result.
        if (minusKey == EmptyContext.INSTANCE) {
            return element;
        }

        ContinuationWrapper interceptor = (ContinuationWrapper) minusKey.findElement(ContinuationWrapper.Key.KEY);
        // With no wrapper present, the element goes first and the rest second.
        if (interceptor == null) {
            return new c_2(element, minusKey);
        }

        KeyedContext left = minusKey.removeKey(ContinuationWrapper.Key.KEY);

        // Example: if the rest holds only wrapper W, the result is c_2(W, E). If it holds W and
        // other entries L, the result is c_2(W, c_2(E, L)).
        if (left == EmptyContext.INSTANCE) {
            return new c_2(interceptor, element);
        } else {
            return new c_2(interceptor, new c_2(element, left));
        }
    }
}
