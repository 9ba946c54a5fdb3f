/*
 * Wraps a value so it is handed out once: the first getContentIfNotHandled call returns it and
 * marks it handled, and later calls return null.
 */
package app.ui.common;

public final class Event<T> {
    public final T content;
    public boolean handled;

    public Event(final T content) {
        this.content = content;
    }

    public final T getContentIfNotHandled() {
        T content;
        if (this.handled) {
            content = null;
        }
        else {
            this.handled = true;
            content = this.content;
        }
        return content;
    }
}
