/*
 * Adapts a LoginStateObserver to androidx's Observer interface: each onChanged value goes to the
 * wrapped function's invoke, and getFunctionDelegate exposes that function.
 */
package com.lanrobex.presenter;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

import app.onboarding.LoginStateObserver;

public final class ObserverAdapter implements Observer, FunctionAdapter {

    public final LoginStateObserver function;

    public ObserverAdapter(LoginStateObserver loginStateObserver) {
        this.function = loginStateObserver;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean matches = true;
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            matches = false;
        }
        // This is equal only to an object that is both an Observer and a FunctionAdapter and whose
        // delegate equals this function. The short-circuit keeps the cast from running otherwise,
        // and hashCode matches the delegate's hash.
        return matches && this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
