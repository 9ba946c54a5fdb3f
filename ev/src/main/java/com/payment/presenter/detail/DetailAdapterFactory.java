/*
 * Stateless zero-argument function that builds a new DetailAdapter on each call; the fragment
 * wraps INSTANCE in a lazy, so it makes one adapter.
 */
package com.payment.presenter.detail;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import adapter.DetailAdapter;

public final class DetailAdapterFactory extends Lambda implements Function0 {
    public static final DetailAdapterFactory INSTANCE = new DetailAdapterFactory(0);

    public DetailAdapterFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new DetailAdapter();
    }
}
