/*
 * Runs on the executor used by FailureListener, which queues it. Under that listener's lock, it
 * passes the task's exception to onFailure if the field is set. checkNotNull makes a missing
 * exception fail rather than reach onFailure as null.
 */
package app.tasks;

import common.Preconditions;

public final class FailureDelivery implements Runnable {
    public final FailureListener listener;
    public final Task task;

    public FailureDelivery(FailureListener listener, Task task) {
        this.listener = listener;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (listener.lock) {
            OnFailureListener onFailure = listener.onFailure;
            if (onFailure != null) {
                Exception e = task.getException();
                Preconditions.checkNotNull(e);
                onFailure.onFailure(e);
            }
        }
    }
}
