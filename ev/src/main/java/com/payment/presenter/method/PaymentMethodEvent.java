/*
 * Defines the view events a payment-method view model sends to its fragment. ShowLoading,
 * HideLoading and NavigateToNext are stateless singletons. UpdateSelector and ShowPaymentList
 * carry data, so they get value-based equals, hashCode and toString.
 * PaymentMethodFragment.handleEvent matches these subclasses with instanceof and acts on
 * UpdateSelector, ShowPaymentList and NavigateToNext.
 */
package com.payment.presenter.method;

import app.ui.common.ViewEvent;

import app.payment.PaymentMethodModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class PaymentMethodEvent implements ViewEvent {

    public static final class NavigateToNext extends PaymentMethodEvent {
        /**
         * Has no equals of its own, so it compares by identity, and senders and receivers must use
         * INSTANCE.
         */
        public static final NavigateToNext INSTANCE = new NavigateToNext();
    }

    public static final class UpdateSelector extends PaymentMethodEvent {
        /**
         * Index of the row to mark as selected. The fragment stores it as the adapter's
         * selectedIndex and redraws the new and the previous row, and no range check is made here.
         */
        public final int position;

        public UpdateSelector(int position) {
            this.position = position;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UpdateSelector)) {
                return false;
            } else {
                UpdateSelector that = (UpdateSelector) other;
                // Equal exactly when the positions match, so UpdateSelector(2) equals any other
                // UpdateSelector(2).
                return this.position == that.position;
            }
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.position);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("UpdateSelector(position=");
            builder.append(this.position);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class ShowPaymentList extends PaymentMethodEvent {
        public final List<PaymentMethodModel> paymentMethods;

        public ShowPaymentList(List<PaymentMethodModel> paymentMethodList) {
            super();
            // A null list is rejected when the event is built, so paymentMethods is never null and
            // hashCode can call it directly.
            Intrinsics.checkNotNullParameter(paymentMethodList, "paymentMethodList");
            this.paymentMethods = paymentMethodList;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ShowPaymentList)) {
                return false;
            } else {
                ShowPaymentList that = (ShowPaymentList) other;
                // Delegates to the list's own equals, so two distinct lists holding equal elements
                // in the same order make equal events.
                return Intrinsics.areEqual(this.paymentMethods, that.paymentMethods);
            }
        }

        @Override
        public final int hashCode() {
            return this.paymentMethods.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("ShowPaymentList(paymentMethodList=");
            builder.append(this.paymentMethods);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class HideLoading extends PaymentMethodEvent {
        public static final HideLoading INSTANCE = new HideLoading();
    }

    public static final class ShowLoading extends PaymentMethodEvent {
        public static final ShowLoading INSTANCE = new ShowLoading();
    }
}
