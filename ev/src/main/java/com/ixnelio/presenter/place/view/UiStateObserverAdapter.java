/*
 * Lets UiStateObserver be registered as a lifecycle Observer by forwarding onChanged to it. equals
 * and hashCode go through the wrapped function, so two adapters around the same observer compare
 * equal.
 */
package com.ixnelio.presenter.place.view;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

public final class UiStateObserverAdapter implements Observer, FunctionAdapter {

    public final UiStateObserver observer;

    public UiStateObserverAdapter(UiStateObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object p0) {
        this.observer.invoke(p0);
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.observer;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality requires an Observer that is also a FunctionAdapter. Any other Observer
        // compares unequal, even one that wraps the same logic.
        return (other instanceof Observer && other instanceof FunctionAdapter)
            ? this.observer.equals(((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.observer.hashCode();
    }
}
