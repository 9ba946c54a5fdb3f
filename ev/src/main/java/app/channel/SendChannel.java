/*
 * Sending side of a channel: close it with a cause, register a close listener, test for closure,
 * and send either at once or through a select.
 */
package app.channel;

import app.station.info.FeeChangeListener;
import app.context2.Continuation;

public interface SendChannel<E> {
    boolean close(Throwable th);

    void invokeOnClose(FeeChangeListener feeChangeListener);

    boolean isClosedForSend();

    Object selectSend(Continuation select, Object element);

    Object trySend(E element);
}
