/*
 * Caches d_2 data in a regular and a priority segment, each a markable reference whose mark flags
 * unsaved changes. schedule marks the priority segment when its d_2 accepts the key through b,
 * then submits a FlushTask to executor.a unless one is already pending for that segment; the task
 * copies the data and passes it to store.g.
 */
package app.cache;

import I6.d_2;
import I6.g_2;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class ResponseCache {

    public final CacheSegment regularSegment;
    public final CacheSegment prioritySegment;
    public String currentKey;
    public final g_2 store;
    public final H6.n_2 executor;
    public final ItemBuffer buffer;
    public final AtomicMarkableReference<String> keyMark;

    public ResponseCache(String initialKey, M6.f_2 dataSource, H6.n_2 executor) {
        this.regularSegment = new CacheSegment(false);
        this.prioritySegment = new CacheSegment(true);
        this.buffer = new ItemBuffer();
        this.keyMark = new AtomicMarkableReference<>(null, false);
        this.currentKey = initialKey;
        this.store = new g_2(dataSource);
        this.executor = executor;
    }

    public void schedule(String key) {
        CacheSegment seg = this.prioritySegment;
        synchronized (seg) {
            // Read reference under lock
            Object cur = seg.data.getReference();
            // Proceed only if d_2.b(key) returns true
            if (!((d_2) cur).b(key)) {
                return;
            }
            // Set marked flag to true under lock
            AtomicMarkableReference<d_2> markableRef = seg.data;
            // Marked inside the same segment lock FlushTask holds while copying and clearing, so a
            // mark cannot land between its copy and its reset.
            markableRef.set(markableRef.getReference(), true);
        }

        // Submits only when pendingTask is null: a successful compareAndSet hands the task to the
        // executor; if another task is pending the loop ends and that task, which clears
        // pendingTask before reading the mark, picks up this change; if pending turns null between
        // the two reads, the swap is retried.
        FlushTask task = new FlushTask(seg);
        AtomicReference<Callable<Void>> pending = seg.pendingTask;
        do {
            if (pending.compareAndSet(null, task)) {
                seg.owner.executor.a(task);
                break;
            }
        } while (pending.get() == null);
    }

    public final class CacheSegment {
        public final AtomicReference<Callable<Void>> pendingTask = new AtomicReference<>(null);
        public final AtomicMarkableReference<d_2> data;
        public final boolean priority;
        public final ResponseCache owner;

        public CacheSegment(boolean priority) {
            // The outer instance, through which FlushTask and schedule reach store, currentKey and
            // executor.
            this.owner = ResponseCache.this;
            this.priority = priority;
            d_2 initial = new d_2(priority ? 8192 : 1024);
            this.data = new AtomicMarkableReference<>(initial, false);
        }
    }

}
