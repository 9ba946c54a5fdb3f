/*
 * Defines the events the wallet screen renders: a success carrying the wallet summary, a success
 * carrying the recent transactions, and an Empty singleton. WalletFragment.render puts the summary
 * into the point card adapter, copies the transactions into the recent-transactions adapter, and
 * clears the summary on Empty. The two success events reject null at construction and compare,
 * hash and print by their one value.
 */
package com.wallet.presenter.wallet;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.ui.common.ViewEvent;

import wallet.WalletTransactionModel;
import app.wallet.data.WalletModel;

public abstract class WalletState implements ViewEvent {

    public static final class GetMyWalletSuccess extends WalletState {
        public final WalletModel walletModel;

        public GetMyWalletSuccess (WalletModel walletModel) {
            Intrinsics.checkNotNullParameter(walletModel, "walletModel");
            this.walletModel = walletModel;
        }

        @Override
        public final boolean equals(Object obj) {
            // The same reference is equal at once; otherwise the other object must be a
            // GetMyWalletSuccess whose model matches by Intrinsics.areEqual, a null-safe equals.
            if (this != obj) {
                return (obj instanceof GetMyWalletSuccess) && Intrinsics.areEqual(this.walletModel, ((GetMyWalletSuccess) obj).walletModel);
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The constructor's null check guarantees walletModel is set, so this never calls
            // hashCode on null.
            return this.walletModel.hashCode();
        }

        @Override
        public final String toString() {
            return "GetMyWalletSuccess(walletModel=" + this.walletModel + ")";
        }
    }


    public static final class GetRecentTransactionSuccess extends WalletState {
        public final List<WalletTransactionModel> transactions;

        public GetRecentTransactionSuccess(List<WalletTransactionModel> list) {
            Intrinsics.checkNotNullParameter(list, "transactions");
            this.transactions = list;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                // List equality is element by element and in order.
                return (obj instanceof GetRecentTransactionSuccess) && Intrinsics.areEqual(this.transactions, ((GetRecentTransactionSuccess) obj).transactions);
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.transactions.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("GetRecentTransactionSuccess(transactions=");
            sb.append(this.transactions);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class Empty extends WalletState {
        /**
         * There is no equals override, so equality is by reference; render tests it with
         * instanceof.
         */
        public static final Empty INSTANCE = new Empty();
    }
}
