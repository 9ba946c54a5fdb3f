/*
 * Ties a coroutine's end to its channel. Normal completion closes the channel with no cause, and
 * cancellation closes or cancels it with the cause.
 */
package app.channel;

import ab.Unit;
import app.context2.f_2;
import dispatcher.B_2;

public final class ProducerCoroutine<E> extends CoroutineBase implements ProducerChannel<E> {
    public ProducerCoroutine(f_2 context, BufferedChannel channel) {
        super(context, channel);
    }

    @Override
    public final void onCancelled(Throwable th, boolean z) {
        // If closeOrCancel returns false, the cause would otherwise go nowhere, so unless z is set
        // it is handed to B_2.a with the context.
        if (!channel.closeOrCancel(th, false)) {
            if (!z) {
                B_2.a(context, th);
                return;
            }
            return;
        }
    }

    @Override
    public final void onCompleted(Object p0) {
        // The cast only checks that the completion value is a Unit; the value itself is not used.
        Unit unit = (Unit) p0;
        channel.close(null);
    }
}
