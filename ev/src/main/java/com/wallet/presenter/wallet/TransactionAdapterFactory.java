/*
 * Supplies a new RecentTransactionsSectionAdapter on each invoke; WalletFragment wraps the shared
 * instance in a lazy, so it makes one adapter per fragment.
 */
package com.wallet.presenter.wallet;

import home.transactions.RecentTransactionsSectionAdapter;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class TransactionAdapterFactory extends Lambda implements Function0 {
    public static final TransactionAdapterFactory instance = new TransactionAdapterFactory(0);

    public TransactionAdapterFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new RecentTransactionsSectionAdapter();
    }
}
