/*
 * Stateless zero-argument function that builds a new HeaderAdapter on each call; the fragment
 * wraps INSTANCE in a lazy, so it makes one adapter.
 */
package com.payment.presenter.detail;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import adapter.HeaderAdapter;

public final class HeaderAdapterFactory extends Lambda implements Function0 {
    public static final HeaderAdapterFactory INSTANCE = new HeaderAdapterFactory(0);

    public HeaderAdapterFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new HeaderAdapter();
    }
}
