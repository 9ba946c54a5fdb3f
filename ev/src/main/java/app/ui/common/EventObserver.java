/*
 * LiveData observer that unwraps Event and calls the handler only on the first delivery. A value
 * that LiveData re-sends to a new observer, such as after a configuration change, does not run the
 * handler again, and null content is skipped.
 */
package app.ui.common;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EventObserver<T> implements Observer<Event<? extends T>> {
    private final Function1<? super T, Unit> handler;

    public EventObserver(final Function1<? super T, Unit> handler) {
        this.handler = handler;
    }

    @Override
    public void onChanged(final Event<? extends T> event) {
        Intrinsics.checkNotNullParameter((Object) event, "event");
        final T parameter = event.getContentIfNotHandled();
        if (parameter != null) {
            this.handler.invoke(parameter);
        }
    }

}
