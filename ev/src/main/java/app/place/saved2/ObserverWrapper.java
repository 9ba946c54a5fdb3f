/*
 * Adapts a FragmentEventHandler to a LiveData Observer by passing each onChanged value straight to
 * the handler's invoke. equals and hashCode defer to the wrapped handler. Any other object that is
 * both an Observer and a FunctionAdapter and delegates to an equal function counts as equal.
 */
package app.place.saved2;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final FragmentEventHandler function;

    public ObserverWrapper(FragmentEventHandler fragmentEventHandler) {
        this.function = fragmentEventHandler;
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
