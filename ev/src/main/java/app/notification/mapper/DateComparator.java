/*
 * Compares two InboxItem values by getCreatedAt, second against first; under Kotlin's
 * compareValues, a null creation time sorts last.
 */
package app.notification.mapper;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import data.news.InboxItem;

public final class DateComparator<T> implements Comparator {
    // Orders items newest first.
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((InboxItem) second).getCreatedAt(), ((InboxItem) first).getCreatedAt());
    }
}
