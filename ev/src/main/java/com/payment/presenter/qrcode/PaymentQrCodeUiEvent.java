/*
 * Defines the events PaymentQrCodeViewModel sends and PaymentQrCodeFragment.renderState dispatches
 * by type. SetTransactionData carries a PaymentTransactionModel with value equality. Most of the
 * others are stateless markers shared through a static instance.
 */
package com.payment.presenter.qrcode;

import app.ui.common.ViewEvent;

import kotlin.jvm.internal.Intrinsics;

import share.data.domain.payment.model.PaymentTransactionModel;

public abstract class PaymentQrCodeUiEvent implements ViewEvent {
    public static final class SetTransactionData extends PaymentQrCodeUiEvent {
        /**
         * Supplies the amount, QR bitmap and payment method image path that renderState writes
         * into the layout.
         */
        public final PaymentTransactionModel model;

        public SetTransactionData(PaymentTransactionModel model) {
            this.model = model;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof SetTransactionData)) return false;
            SetTransactionData other = (SetTransactionData) obj;
            // Two events are equal when their models are equal; areEqual also treats two null
            // models as equal.
            return Intrinsics.areEqual(this.model, other.model);
        }

        @Override
        public final int hashCode() {
            return this.model.hashCode();
        }

        @Override
        public final String toString() {
            return "SetTransactionData(model=" + this.model + ")";
        }
    }

    public static final class ShowProgressEvent extends PaymentQrCodeUiEvent {
        /**
         * One shared instance serves every send; renderState matches it by type, not by identity.
         */
        public static final ShowProgressEvent instance = new ShowProgressEvent();
    }

    public static final class HideProgressEvent extends PaymentQrCodeUiEvent {
        public static final HideProgressEvent instance = new HideProgressEvent();
    }

    /**
     * Has no shared instance, so anyone sending it must construct it; renderState hides the info
     * banner for it.
     */
    public static final class HideBannerEvent extends PaymentQrCodeUiEvent {
    }

    /**
     * Carries no message, so the toast renderState shows for it gets no text from the event.
     */
    public static final class ShowToastErrorEvent extends PaymentQrCodeUiEvent {
    }

    public static final class ShowLoadingEvent extends PaymentQrCodeUiEvent {
        public static final ShowLoadingEvent instance = new ShowLoadingEvent();
    }

    public static final class ShowContentEvent extends PaymentQrCodeUiEvent {
        public static final ShowContentEvent instance = new ShowContentEvent();
    }

    public static final class ShowQrCodeViewEvent extends PaymentQrCodeUiEvent {
        public static final ShowQrCodeViewEvent instance = new ShowQrCodeViewEvent();
    }

    public static final class ShowErrorDialogEvent extends PaymentQrCodeUiEvent {
        public static final ShowErrorDialogEvent instance = new ShowErrorDialogEvent();
    }
}
