// Stand-in for CameraX (a camera device): use cases bind to a lifecycle, no frames are produced, and a capture writes a small placeholder JPEG.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** A future that is already done: its listeners run as soon as they are added. */
public final class DoneFuture<V> implements ListenableFuture<V> {
    private final V value;

    private DoneFuture(V value) {
        this.value = value;
    }

    public static <V> DoneFuture<V> of(V value) {
        return new DoneFuture<>(value);
    }

    @Override public void addListener(Runnable listener, Executor executor) { executor.execute(listener); }
    @Override public boolean cancel(boolean mayInterruptIfRunning) { return false; }
    @Override public boolean isCancelled() { return false; }
    @Override public boolean isDone() { return true; }
    @Override public V get() { return value; }
    @Override public V get(long timeout, TimeUnit unit) { return value; }
}
