/*
 * Adapts ManageFavoriteRouteHandler to a LiveData Observer. Each change is passed to the handler's
 * invoke, and two such adapters are equal when their handlers are equal.
 */
package com.ixnelio.presenter.save.route.view;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

public final class ManageFavoriteRouteDialogObserver implements Observer, FunctionAdapter {

    public final ManageFavoriteRouteHandler handler;

    public ManageFavoriteRouteDialogObserver(ManageFavoriteRouteHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.handler;
    }

    /**
     * Any object that is both an Observer and a FunctionAdapter is compared by its delegate, so
     * adapters of other classes wrapping an equal handler also compare equal.
     */
    public final boolean equals(Object obj) {
        boolean z = obj instanceof Observer;
        if (z && (obj instanceof FunctionAdapter)) {
            return this.handler.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }

    /**
     * Called by LiveData with each new value, which is passed to the handler unchanged.
     */
    @Override
    public final void onChanged(Object obj) {
        this.handler.invoke(obj);
    }
}
