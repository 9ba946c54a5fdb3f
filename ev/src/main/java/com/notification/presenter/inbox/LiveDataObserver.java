/*
 * Wraps a one-argument Kotlin function as a LiveData Observer and forwards each onChanged value to
 * that function. Equality and hashCode follow the wrapped function, so two wrappers of equal
 * functions count as the same observer.
 */
package com.notification.presenter.inbox;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

// Adapts a Kotlin function to a LiveData observer.
public final class LiveDataObserver implements Observer, FunctionAdapter {

    public final Lambda function;

    public LiveDataObserver(Function1 function) {
        // The cast throws ClassCastException for any Function1 that is not a Lambda.
        this.function = (Lambda) function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return (Function1) function;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = obj instanceof Observer;
        boolean z2 = false;
        // Only another observer that also exposes a function delegate can be equal; anything else
        // returns false.
        if (z && (obj instanceof FunctionAdapter)) {
            Function<?> function1 = ((FunctionAdapter) obj).getFunctionDelegate();
            return function.equals(function1);
        }
        return z2;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        ((Function1) function).invoke(obj);
    }
}
