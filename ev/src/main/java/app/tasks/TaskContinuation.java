/*
 * Links a completed task to a TaskCompletionSource. onComplete wraps itself and the task in a
 * CompleteRunnable and queues it on the executor. onSuccess, onFailure and onCanceled copy the
 * result, the exception or the cancellation into the source through its try-set methods and ignore
 * their return values. This class stores the continuation field but never reads it.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class TaskContinuation<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener, OnCompleteListener {
    public final Executor executor;
    public final Continuation continuation;
    public final TaskCompletionSource task;

    public TaskContinuation(Executor executor, Continuation continuation, TaskCompletionSource task) {
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public final void onComplete(Task completedTask) {
        CompleteRunnable runnable = new CompleteRunnable(this, completedTask);
        executor.execute(runnable);
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        task.trySetResult(result);
    }

    @Override
    public final void onFailure(Exception exception) {
        task.trySetException(exception);
    }

    @Override
    public final void onCanceled() {
        task.trySetCanceled();
    }
}
