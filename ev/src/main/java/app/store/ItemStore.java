/*
 * Same contract as ItemCache, but for the data.news InboxItem type: paging range, append, clear
 * and mark-read by id.
 */
package app.store;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import data.news.InboxItem;

public interface ItemStore {
    void setRange(int current,int total);
    Pair<Integer,Integer> getRange();
    void addAll(List<InboxItem> items);
    ArrayList<InboxItem> getItems();
    void clear();
    void markAsReadById(String id);
}
