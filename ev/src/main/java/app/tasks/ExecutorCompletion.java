/*
 * Handles every completion, whatever its outcome, by queuing on the executor a ListenerRunnable
 * built from 2, itself and the task. When delegate is null nothing is queued; that null check is
 * made under lock.
 */
package app.tasks;

import java.util.concurrent.Executor;

import measurement.ListenerRunnable;

public final class ExecutorCompletion implements OnCompleteListener {
    public final Object lock = new Object();
    public final Executor executor;
    public final CompletionDelegate delegate;

    public ExecutorCompletion(Executor executor, CompletionDelegate delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }

    @Override
    public final void onComplete(Task completedTask) {
        synchronized (lock) {
            if (delegate == null) {
                return;
            }
        }
        executor.execute(new ListenerRunnable(2, this, completedTask));
    }
}
