/*
 * Adapts a WalletUpdater to a LiveData Observer and forwards each changed value unchanged to its
 * invoke.
 */
package com.component.view.wallet;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;


public final class ChangedListener implements Observer, FunctionAdapter {
    public final WalletUpdater function;

    public ChangedListener(WalletUpdater functionInvokeAsync) {
        this.function = functionInvokeAsync;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            // Any object that is both an Observer and a FunctionAdapter is compared by its
            // delegate. Two adapters around the same WalletUpdater are therefore equal whatever
            // their class, and hashCode follows the same delegate.
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
