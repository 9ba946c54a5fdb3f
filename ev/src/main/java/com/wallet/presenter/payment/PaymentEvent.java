/*
 * Defines the closed set of events that LorviLinPaymentFragment handles. SetTransactionData
 * carries a PaymentTransactionModel. The rest carry nothing and differ only by type. handleEvent
 * matches with instanceof, so any instance of a type, shared or new, triggers the same branch.
 */
package com.wallet.presenter.payment;

import app.ui.common.ViewEvent;

import kotlin.jvm.internal.Intrinsics;

import share.data.domain.payment.model.PaymentTransactionModel;

/**
 * Events that LorviLinPaymentFragment.handleEvent turns into view changes. The ones with INSTANCE
 * are shared stateless objects.
 */
public abstract class PaymentEvent implements ViewEvent {
    /**
     * Compared by value: two events are equal when their transactions are equal, and hashCode
     * follows the transaction. This lets repeated events with the same data compare equal.
     */
    public static final class SetTransactionData extends PaymentEvent {
        public final PaymentTransactionModel transaction;

        public SetTransactionData(PaymentTransactionModel model) {
            // A null model is rejected here, so hashCode and toString can read transaction without
            // a null check.
            Intrinsics.checkNotNullParameter(model, "model");
            this.transaction = model;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetTransactionData)) {
                return false;
            }
            SetTransactionData setTransactionData = (SetTransactionData) obj;
            if (!Intrinsics.areEqual(this.transaction, setTransactionData.transaction)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.transaction.hashCode();
        }

        @Override
        public final String toString() {
            return "SetTransactionData(model=" + this.transaction + ')';
        }
    }

    public static final class ShowPendingState extends PaymentEvent {
        /**
         * Shared instance; these classes keep the default identity equals.
         */
        public static final ShowPendingState INSTANCE = new ShowPendingState();
    }

    public static final class ShowPaymentDetails extends PaymentEvent {
        public static final ShowPaymentDetails INSTANCE = new ShowPaymentDetails();
    }

    public static final class ShowNotice extends PaymentEvent {
        public static final ShowNotice INSTANCE = new ShowNotice();
    }

    /**
     * Has no shared INSTANCE, so each sender creates a new object. Two such events are never equal
     * to each other.
     */
    public static final class ShowToastError extends PaymentEvent {
    }

    public static final class ShowAlert extends PaymentEvent {
        public static final ShowAlert INSTANCE = new ShowAlert();
    }

    public static final class ShowLoading extends PaymentEvent {
        public static final ShowLoading INSTANCE = new ShowLoading();
    }

    public static final class HideLoading extends PaymentEvent {
        public static final HideLoading INSTANCE = new HideLoading();
    }

    /**
     * Like ShowToastError, it has no shared instance and uses identity equality.
     */
    public static final class HideContent extends PaymentEvent {
    }
}
