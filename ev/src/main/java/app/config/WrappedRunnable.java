/*
 * Wraps a Runnable and forwards both run and toString to it, so the wrapper prints as the task it
 * wraps.
 */
package app.config;

public final class WrappedRunnable implements Runnable {
    public final Runnable runnable;

    public WrappedRunnable(Runnable paramRunnable) {
        this.runnable = paramRunnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }

    @Override
    public final String toString() {
        return this.runnable.toString();
    }
}
