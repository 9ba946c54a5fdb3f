/*
 * Adapts a StateLambda into a LiveData Observer by passing each onChanged value straight to the
 * wrapped function. equals and hashCode delegate to that function, so two adapters around equal
 * functions compare as the same observer.
 */
package com.ixnelio.presenter.search.view;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

public final class SearchByKeywordFragment$CallbackObserver implements Observer, FunctionAdapter {
    public final StateLambda function;

    public SearchByKeywordFragment$CallbackObserver(StateLambda function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only an object that is both an Observer and a FunctionAdapter can be equal. Comparing
        // the delegates rather than the wrappers keeps equals consistent with hashCode.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            kotlin.Function<?> other = ((FunctionAdapter) obj).getFunctionDelegate();
            return this.function.equals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
