/*
 * Adapts a FilterEventHandler into a LiveData Observer: each value delivered is cast to Event and
 * passed to the handler.
 */
package com.ixnelio.presenter.filter.view;

import androidx.lifecycle.Observer;
import app.ui.common.Event;
import filter.events.FilterEventHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class FilterObserver implements Observer, FunctionAdapter {
    public final FilterEventHandler handler;

    public FilterObserver(FilterEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.handler;
    }

    /**
     * Equality and hash follow the wrapped handler, so two observers around equal handlers count
     * as the same observer. Anything that is not both an Observer and a FunctionAdapter is
     * unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return this.handler.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        // A value that is not an Event throws ClassCastException here.
        this.handler.invoke((Event<?>) value);
    }
}
