/*
 * Resets a pooled list by emptying it, so reused lists start with no elements.
 */
package pool;

import java.util.List;

public final class ListClearer<D> implements FactoryPools.Resetter<List<D>> {

    @Override
    public final void reset(List<D> object) {
        object.clear();
    }
}
