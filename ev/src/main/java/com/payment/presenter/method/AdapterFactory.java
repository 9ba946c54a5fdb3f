/*
 * Supplies a new WalletMethodAdapter each time invoke runs, and its shared INSTANCE is the
 * zero-argument initializer for the fragment's lazy adapter.
 */
package com.payment.presenter.method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import payment.method.WalletMethodAdapter;

public final class AdapterFactory extends Lambda implements Function0 {
    public static final AdapterFactory INSTANCE = new AdapterFactory(0);

    public AdapterFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new WalletMethodAdapter();
    }
}
