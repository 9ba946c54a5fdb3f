/*
 * Receiving side of a channel: cancel it with a cause, iterate its elements, read its context.
 */
package app.channel;

import Fb.d_2;

import java.util.concurrent.CancellationException;

public interface ReceivingChannel<E> {
    void cancel(CancellationException cancellationException);

    ChannelIterator<E> iterator();

    d_2 getContext();
}
