/*
 * Runnable with an empty run method; running it has no effect.
 */
package app.customtabs;

public final class ReconnectNoOpRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
    }
}
