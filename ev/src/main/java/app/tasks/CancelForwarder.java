/*
 * Forwards the cancellation of a completed Task to an OnCanceledListener and ignores every other
 * outcome. The listener field is checked under lock, and onCanceled is then called while the lock
 * is held again. The callback therefore runs on whatever thread calls onComplete.
 */
package app.tasks;

public final class CancelForwarder implements OnCompleteListener {
    public final Object lock = new Object();
    public final CancellationSource source;
    public final OnCanceledListener listener;

    public CancelForwarder(CancellationSource source, OnCanceledListener listener) {
        this.source = source;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task completedTask) {
        if (completedTask.isCanceled()) {
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            source.getClass();
            synchronized (lock) {
                OnCanceledListener listener = this.listener;
                if (listener != null) {
                    listener.onCanceled();
                }
            }
        }
    }
}
