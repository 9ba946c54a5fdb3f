/*
 * Supplies a new PointCardAdapter built with false on each invoke; WalletFragment wraps the shared
 * instance in a lazy, so it makes one adapter per fragment.
 */
package com.wallet.presenter.wallet;

import home.transactions.PointCardAdapter;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class WalletAdapterFactory extends Lambda implements Function0 {
    public static final WalletAdapterFactory instance = new WalletAdapterFactory(0);

    public WalletAdapterFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new PointCardAdapter(false);
    }
}
