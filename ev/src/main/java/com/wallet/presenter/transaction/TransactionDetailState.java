/*
 * Defines the events a transaction detail screen receives, all subclasses of one abstract
 * ViewEvent type. Three carry a model (a payment transaction, a receipt or a wallet transaction)
 * and one carries an error text. Each of these four rejects null at construction and compares,
 * hashes and prints by that single value, so two events with equal payloads are equal. Dismissed
 * and HideLoading carry nothing and are used through their INSTANCE fields. The error handlers in
 * this package send HideLoading before ShowToastError.
 */
package com.wallet.presenter.transaction;

import app.ui.common.ViewEvent;

import kotlin.jvm.internal.Intrinsics;

import wallet.WalletTransactionModel;
import receipt.ReceiptModel;

import share.data.domain.payment.model.PaymentTransactionModel;

public abstract class TransactionDetailState implements ViewEvent {

    public static final class GetTransactionByNoSuccess extends TransactionDetailState {
        public final PaymentTransactionModel model;

        public GetTransactionByNoSuccess (PaymentTransactionModel model) {
            // Intrinsics.checkNotNullParameter throws NullPointerException naming model when given
            // null, so hashCode can call model.hashCode without a null check.
            Intrinsics.checkNotNullParameter(model, "model");
            this.model = model;
        }

        @Override
        public final boolean equals(Object obj) {
            // The same reference is equal at once; otherwise the other object must be the same
            // event type whose model matches by Intrinsics.areEqual, a null-safe equals.
            if (this != obj) {
                return (obj instanceof GetTransactionByNoSuccess) && Intrinsics.areEqual(this.model, ((GetTransactionByNoSuccess) obj).model);
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.model.hashCode();
        }

        @Override
        public final String toString() {
            return "GetTransactionByNoSuccess(model=" + this.model + ")";
        }
    }

    public static final class GetReceiptByNoSuccess extends TransactionDetailState {
        public final ReceiptModel model;

        public GetReceiptByNoSuccess(ReceiptModel model) {
            // Null is rejected here, so the receipt event never holds a null model.
            Intrinsics.checkNotNullParameter(model, "model");
            this.model = model;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof GetReceiptByNoSuccess) && Intrinsics.areEqual(this.model, ((GetReceiptByNoSuccess) obj).model);
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.model.hashCode();
        }

        @Override
        public final String toString() {
            return "GetReceiptByNoSuccess(model=" + this.model + ")";
        }
    }

    public static final class CancelTopUpSuccess extends TransactionDetailState {
        public final WalletTransactionModel model;

        public CancelTopUpSuccess(WalletTransactionModel model) {
            // Null is rejected here, so hashCode and equals can use the model directly.
            Intrinsics.checkNotNullParameter(model, "model");
            this.model = model;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof CancelTopUpSuccess) && Intrinsics.areEqual(this.model, ((CancelTopUpSuccess) obj).model);
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.model.hashCode();
        }

        @Override
        public final String toString() {
            return "CancelTopUpSuccess(model=" + this.model + ")";
        }
    }

    public static final class Dismissed extends TransactionDetailState {
        /**
         * There is no equals override, so equality is by reference; compare against INSTANCE or
         * test the type with instanceof.
         */
        public static final Dismissed INSTANCE = new Dismissed();
    }

    public static final class ShowToastError extends TransactionDetailState {
        public final String errorMessage;

        /**
         * Receives the full logged text from the error handlers, for example getReceiptByNo error
         * = timeout(receiptNo = R1).
         */
        public ShowToastError(String str) {
            Intrinsics.checkNotNullParameter(str, "errorMessage");
            this.errorMessage = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof ShowToastError) && Intrinsics.areEqual(this.errorMessage, ((ShowToastError) obj).errorMessage);
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.errorMessage.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ShowToastError(errorMessage=");
            sb.append(this.errorMessage);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class HideLoading extends TransactionDetailState {
        /**
         * Sent first by each detail error handler, before ShowToastError.
         */
        public static final HideLoading INSTANCE = new HideLoading();
    }
}
