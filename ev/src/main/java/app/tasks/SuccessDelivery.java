/*
 * Runnable that, under the SuccessListener's lock, passes task.getResult() to onSuccess when that
 * field is set. The result is read only once a listener has been found.
 */
package app.tasks;

public final class SuccessDelivery implements Runnable {
    public final SuccessListener listener;
    public final Task task;

    public SuccessDelivery(SuccessListener listener, Task task) {
        this.listener = listener;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (listener.lock) {
            OnSuccessListener onSuccess = listener.onSuccess;
            if (onSuccess != null) {
                onSuccess.onSuccess(task.getResult());
            }
        }
    }
}
