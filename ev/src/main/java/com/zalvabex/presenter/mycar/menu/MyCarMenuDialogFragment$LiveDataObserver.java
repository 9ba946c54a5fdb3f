/*
 * Wraps a MyCarMenuEventHandler as a LiveData Observer. onChanged passes each emitted value to the
 * handler as a one-argument function. Equality and hashing delegate to the handler, so two
 * wrappers around equal handlers compare equal.
 */
package com.zalvabex.presenter.mycar.menu;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

import app.mycar.menu.MyCarMenuEventHandler;

public final class MyCarMenuDialogFragment$LiveDataObserver implements Observer, FunctionAdapter {
    public final MyCarMenuEventHandler handler;

    public MyCarMenuDialogFragment$LiveDataObserver(MyCarMenuEventHandler myCarMenuEventHandler) {
        this.handler = myCarMenuEventHandler;
    }

    /**
     * The handler must implement Function1, or the cast throws ClassCastException on the first
     * emission.
     */
    @Override
    public final void onChanged(Object obj) {
        ((Function1) this.handler).invoke(obj);
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.handler;
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return this.handler.equals(((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }
}
