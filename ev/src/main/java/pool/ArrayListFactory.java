/*
 * Supplies a new empty ArrayList each time a pool must create an instance.
 */
package pool;

import java.util.ArrayList;

public final class ArrayListFactory<D> implements FactoryPools.Factory {

    @Override
    public final ArrayList<D> create() {
        return new ArrayList<D>();
    }
}
