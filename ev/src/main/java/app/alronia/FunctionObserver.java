/*
 * Adapts a StateEventHandler into a LiveData Observer, so every value the LiveData emits is passed
 * to the handler's invoke.
 */
package app.alronia;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final StateEventHandler handler;

    public FunctionObserver(StateEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.handler;
    }

    /**
     * Two adapters are equal when the other object is both an Observer and a FunctionAdapter whose
     * delegate equals this handler; hashCode uses the handler's hash so that it stays consistent
     * with this.
     */
    @Override
    public final boolean equals(Object other) {
        boolean isObserver = other instanceof Observer;
        boolean result = false;
        if (isObserver && other instanceof FunctionAdapter) {
            Function function = ((FunctionAdapter) other).getFunctionDelegate();
            result = this.handler.equals(function);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.handler.invoke(obj);
    }
}
