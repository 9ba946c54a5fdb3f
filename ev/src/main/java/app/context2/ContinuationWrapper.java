/*
 * Declares a context element, stored under the singleton Key.KEY, that wraps a ContinuationImpl
 * and takes back a ContextSnapshot.
 */
package app.context2;

import Cb.k_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ContinuationWrapper extends KeyedContext.Element {
    final class  Key implements KeyedContext.ElementKey<ContinuationWrapper> {
        public static final Key KEY = new Key();
    }

    k_2 wrap(ContinuationImpl continuation);

    void release(ContextSnapshot<?> snapshot);
}
