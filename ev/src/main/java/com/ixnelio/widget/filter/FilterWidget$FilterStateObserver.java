/*
 * Wraps a FilterStateBinder as a LiveData Observer, so each filterData value that FilterWidget
 * observes goes straight into the binder. equals and hashCode come from the wrapped binder, so two
 * wrappers around equal binders compare as the same observer.
 */
package com.ixnelio.widget.filter;

import app.filter.ui.FilterStateBinder;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

public final class FilterWidget$FilterStateObserver implements Observer, FunctionAdapter {

    public final FilterStateBinder function;

    public FilterWidget$FilterStateObserver(FilterStateBinder function) {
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
        // Matches only objects that are both an Observer and a FunctionAdapter, and compares their
        // delegates so that equals agrees with hashCode.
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
