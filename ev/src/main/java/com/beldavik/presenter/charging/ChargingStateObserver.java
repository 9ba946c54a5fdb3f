/*
 * Adapts a ChargingStatusHandler function into a LiveData Observer that passes each changed value
 * straight to the handler.
 */
package com.beldavik.presenter.charging;

import app.ui.action.ChargingStatusHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import androidx.lifecycle.Observer;

public final class ChargingStateObserver implements Observer, FunctionAdapter {
    public final ChargingStatusHandler handler;

    public ChargingStateObserver(ChargingStatusHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return handler;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and the hash follow the wrapped handler, so two adapters around the same
        // handler compare equal.
        return (obj instanceof Observer
                && (obj instanceof FunctionAdapter)
                && handler.equals(((FunctionAdapter) obj).getFunctionDelegate()));
    }

    @Override
    public final int hashCode() {
        return handler.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        handler.invoke(obj);
    }
}
