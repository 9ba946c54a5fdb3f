/*
 * Defines the events a transaction list screen receives: a success carrying a list of wallet
 * transactions, and the Failure, Empty and Loading singletons, which carry nothing. The success
 * event rejects a null list and compares, hashes and prints by that list. The singletons keep
 * reference equality and are used through INSTANCE.
 */
package com.wallet.presenter.transaction;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.ui.common.ViewEvent;

import wallet.WalletTransactionModel;

public abstract class TransactionListState implements ViewEvent {

    public static final class GetTransactionSuccess extends TransactionListState {
        public final List<WalletTransactionModel> transactions;

        public GetTransactionSuccess(List<WalletTransactionModel> list) {
            Intrinsics.checkNotNullParameter(list, "transactions");
            this.transactions = list;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                // List equality is element by element and in order, so the same transactions in
                // another order are not equal.
                return (obj instanceof GetTransactionSuccess) && Intrinsics.areEqual(this.transactions, ((GetTransactionSuccess) obj).transactions);
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.transactions.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("GetTransactionSuccess(transactions=");
            sb.append(this.transactions);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class Failure extends TransactionListState {
        /**
         * Sent by FetchTransactionListContinuation when a fetch fails.
         */
        public static final Failure INSTANCE = new Failure();
    }

    public static final class Empty extends TransactionListState {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Loading extends TransactionListState {
        public static final Loading INSTANCE = new Loading();
    }
}
