/*
 * Answers membership and removal for an entry set by delegating to a backing map. Both methods
 * return false for any argument that is not a Map.Entry. They then cast this to
 * FilterConnectorEvent and use its map field, so the cast fails for any other subclass.
 */
package app.collections;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class MapEntrySet<E extends Map.Entry<? extends K, ? extends V>, K, V> extends bb.e_2<E> {
    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) element;
        FilterConnectorEvent entries = (FilterConnectorEvent) this;
        Intrinsics.checkNotNullParameter(entry, "element");
        return entries.map.containsEntry(entry);
    }

    @Override
    public final boolean remove(Object element) {
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) element;
        FilterConnectorEvent entries = (FilterConnectorEvent) this;
        Intrinsics.checkNotNullParameter(entry, "element");
        BackingMap map = entries.map;
        map.getClass();
        map.checkIsMutable();
        // indexOf gives a negative index when the key is absent, which ends removal with false
        // before the values array is read.
        int index = map.indexOf(entry.getKey());
        boolean removed = false;
        if (index < 0) {
            return false;
        }
        Object[] vals = map.vals;
        Intrinsics.checkNotNull(vals);
        // only remove when the stored value matches the entry's value
        if (Intrinsics.areEqual(vals[index], entry.getValue())) {
            map.removeAt(index);
            removed = true;
        }
        return removed;
    }
}
