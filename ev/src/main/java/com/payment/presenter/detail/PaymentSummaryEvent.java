/*
 * Closed set of view events that the summary view model sends and PaymentSummaryFragment.render
 * dispatches on with instanceof. ShowError and ShowLoading carry no data and have shared
 * singletons. ClearSummary has no shared instance. ShowPaymentMethod carries a non-null
 * PaymentTransactionModel and is compared by it.
 */
package com.payment.presenter.detail;

import kotlin.jvm.internal.Intrinsics;

import app.ui.common.ViewEvent;

import share.data.domain.payment.model.PaymentTransactionModel;

public abstract class PaymentSummaryEvent implements ViewEvent {

    /**
     * ClearSummary has no INSTANCE and no equals, so two ClearSummary objects are never equal.
     * render matches on type alone, so its handling is the same for every one.
     */
    public static final class ClearSummary extends PaymentSummaryEvent {
    }

    public static final class ShowError extends PaymentSummaryEvent {
        public static final PaymentSummaryEvent.ShowError INSTANCE = new PaymentSummaryEvent.ShowError();
    }

    public static final class ShowLoading extends PaymentSummaryEvent {
        public static final PaymentSummaryEvent.ShowLoading INSTANCE = new PaymentSummaryEvent.ShowLoading();
    }

    public static final class ShowPaymentMethod extends PaymentSummaryEvent {
        public final PaymentTransactionModel paymentTransactionModel;

        /**
         * Throws at construction for a null model, so render can read the field without checking
         * it.
         */
        public ShowPaymentMethod(PaymentTransactionModel paymentTransactionModel) {
            super();
            Intrinsics.checkNotNullParameter(paymentTransactionModel, "paymentTransactionModel");
            this.paymentTransactionModel = paymentTransactionModel;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentSummaryEvent.ShowPaymentMethod)) {
                return false;
            }
            PaymentSummaryEvent.ShowPaymentMethod showPaymentMethod = (PaymentSummaryEvent.ShowPaymentMethod) obj;
            // Two events are equal exactly when their models are equal by the model's own equals.
            // hashCode uses the same field, which keeps the two consistent.
            return !Intrinsics.areEqual(this.paymentTransactionModel, showPaymentMethod.paymentTransactionModel) ? false : true;
        }

        @Override
        public final int hashCode() {
            return this.paymentTransactionModel.hashCode();
        }

        @Override
        public final String toString() {
            return "ShowPaymentMethod(paymentTransactionModel=" + this.paymentTransactionModel + ")";
        }
    }
}
