/*
 * Runnable whose run method does nothing and returns at once.
 */
package app.customtabs;

public final class ConnectionNoOpRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
    }
}
