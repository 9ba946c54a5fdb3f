package app.store;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import notification.NotificationItem;

public interface ItemCache {
    /**
     * Stores the paging position that getRange later returns as a pair.
     */
    void setRange(int current,int total);
    Pair<Integer,Integer> getRange();
    void addAll(List<NotificationItem> items);
    ArrayList<NotificationItem> getItems();
    void clear();
    void markAsReadById(String id);
}
