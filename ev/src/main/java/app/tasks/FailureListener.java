/*
 * Reacts only to tasks that are neither successful nor canceled. In that case it checks onFailure
 * under lock and, if the field is set, queues a FailureDelivery on the executor. The failure
 * callback then runs wherever that executor runs it.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class FailureListener implements OnCompleteListener {
    public final Object lock = new Object();
    public final Executor executor;
    public final OnFailureListener onFailure;

    public FailureListener(Executor executor, OnFailureListener onFailure) {
        this.executor = executor;
        this.onFailure = onFailure;
    }

    @Override
    public final void onComplete(Task completedTask) {
        if (!completedTask.isSuccessful() && !completedTask.isCanceled()) {
            synchronized (lock) {
                if (onFailure == null) {
                    return;
                }
            }
            executor.execute(new FailureDelivery(this, completedTask));
        }
    }
}
