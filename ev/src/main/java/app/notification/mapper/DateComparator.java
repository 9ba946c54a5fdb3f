package app.notification.mapper;

import java.util.Comparator;

import app.galtador.Comparisons;
import data.news.InboxItem;

public final class DateComparator<T> implements Comparator {
    // Orders items newest first.
    @Override
    public final int compare(Object first, Object second) {
        // Passing second before first reverses the order, giving descending getCreatedAt.
        return Comparisons.compareValues(((InboxItem) second).getCreatedAt(), ((InboxItem) first).getCreatedAt());
    }
}
