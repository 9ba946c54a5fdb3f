/*
 * Flushes a segment's marked data to its owner's store. call clears pendingTask, then under the
 * segment lock copies the d_2 map and clears the mark when the mark is set, and passes the copy to
 * store.g with currentKey and priority outside the lock.
 */
package app.cache;

import I6.d_2;

import app.cache.ResponseCache.CacheSegment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;

public final class FlushTask implements Callable<Void> {

    public final CacheSegment segment;

    public FlushTask(CacheSegment segment) {
        this.segment = segment;
    }

    @Override
    public Void call() {
        CacheSegment seg = this.segment;
        // Cleared before the mark is read, so a schedule that marks after this point finds no
        // pending task and submits a new one instead of being missed.
        seg.pendingTask.set(null);

        Map snapshot = null;
        synchronized (seg) {
            if (seg.data.isMarked()) {
                d_2 data = seg.data.getReference();
                synchronized (data) {
                    snapshot = Collections.unmodifiableMap(new HashMap<>(data.a));
                }
                // Reset the marked flag after snapshot
                AtomicMarkableReference<d_2> markableRef = seg.data;
                markableRef.set(markableRef.getReference(), false);
            }
        }

        if (snapshot != null) {
            ResponseCache cache = seg.owner;
            cache.store.g(cache.currentKey, snapshot, seg.priority);
        }

        return null;
    }
}
