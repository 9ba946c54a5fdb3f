/*
 * Holds an empty ArrayList of items and a fixed capacity of 128.
 */
package app.cache;

import java.util.ArrayList;

public final class ItemBuffer {
    public final ArrayList<Object> items = new ArrayList<>();
    public final int capacity;

    public ItemBuffer() {
        capacity = 128;
    }
}
