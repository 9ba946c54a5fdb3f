/*
 * Contract for an in-memory list of notification InboxItem entries with a stored paging range,
 * append, clear and mark-read by id.
 */
package app.store;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import app.notification.InboxItem;

public interface ItemCache {
    void setRange(int current,int total);
    Pair<Integer,Integer> getRange();
    void addAll(List<InboxItem> items);
    ArrayList<InboxItem> getItems();
    void clear();
    void markAsReadById(String id);
}
