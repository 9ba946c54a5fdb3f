package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin list helpers as the charger, news and pin-setting code calls them. */
public final class ListUtils {
    private ListUtils() {
    }

    /** The first element, or null for an empty list (both callers, the charger widget's work observers, check for null). */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** A new list: the first collection's elements, then the second's. */
    public static <T> List<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }
}
