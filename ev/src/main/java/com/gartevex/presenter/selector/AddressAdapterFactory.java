/*
 * Supplies a new AddressAdapter each time it is invoked; AddressSelectorFragment passes INSTANCE
 * to lazy, so the fragment builds its adapter once, on first access.
 */
package com.gartevex.presenter.selector;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import selection.AddressAdapter;

public final class AddressAdapterFactory extends Lambda implements Function0 {
    public static final AddressAdapterFactory INSTANCE = new AddressAdapterFactory(0);

    public AddressAdapterFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new AddressAdapter();
    }
}
