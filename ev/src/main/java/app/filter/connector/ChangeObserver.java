/*
 * Lets a LiveData deliver its values to a ConnectorEventHandler. onChanged casts each value to
 * Event and hands it to the handler, and getFunctionDelegate exposes that handler so wrappers can
 * be compared by what they wrap.
 */
package app.filter.connector;

import androidx.lifecycle.Observer;
import app.ui.common.Event;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

public final class ChangeObserver implements Observer, FunctionAdapter {
    public final ConnectorEventHandler function;

    public ChangeObserver(ConnectorEventHandler connectorEventHandler) {
        this.function = connectorEventHandler;
    }

    @Override
    public final void onChanged(Object obj) {
        // A value that is not an Event throws ClassCastException here, before the handler runs.
        this.function.invoke((Event) obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode follow the wrapped handler, so two wrappers around the same
        // ConnectorEventHandler compare equal.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
