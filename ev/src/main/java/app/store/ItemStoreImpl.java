/*
 * Holds data.news inbox items in one growing list, together with an offset and limit pair that
 * callers set and read back. Among the shown methods, only clear() shrinks the list, and it also
 * resets the range to (0, 1).
 */
package app.store;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import data.news.InboxItem;

public final class ItemStoreImpl implements ItemStore {
    public int offset;
    public int limit;
    public final ArrayList<InboxItem> items;

    public ItemStoreImpl() {
        super();
        // limit starts at 1, matching what clear() restores, so new and cleared stores report the
        // same range (0, 1).
        limit=1;
        items = new ArrayList<InboxItem>();
    }

    @Override
    public final void setRange(int offset, int limit) {
        this.offset = offset;
        this.limit=limit;
    }

    @Override
    public final Pair<Integer,Integer> getRange() {
        return new Pair<Integer,Integer>(offset,limit);
    }

    @Override
    public final void addAll(List<InboxItem> items) {
        // No duplicate check is made, so adding an item twice keeps two entries.
        this.items.addAll(items);
    }

    @Override
    public final ArrayList<InboxItem> getItems() {
        // Hands out the live list, not a copy, so changes made by callers alter the store itself.
        return items;
    }

    @Override
    public final void clear() {
        // Resets the range first, then empties the list.
        setRange(0,1);
        items.clear();
    }

    @Override
    public final void markAsReadById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Every entry with a matching id is marked, including duplicates; an id with no match
        // changes nothing.
        for (InboxItem it : this.items) {
            if (Intrinsics.areEqual(it.getId(), id)) {
                it.markAsRead();
            }
        }
    }
}
