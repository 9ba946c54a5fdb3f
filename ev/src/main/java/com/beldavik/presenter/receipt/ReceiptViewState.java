/*
 * Events that ReceiptFragment.render handles alongside UnitEvent: Success carries the loaded
 * ReceiptModel, while ProgressShown and ProgressHidden are stateless singletons that only toggle
 * the progress indicator.
 */
package com.beldavik.presenter.receipt;

import receipt.ReceiptModel;

import app.ui.common.ViewEvent;

import kotlin.jvm.internal.Intrinsics;

public abstract class ReceiptViewState implements ViewEvent {

    public static final class Success extends ReceiptViewState {
        public final ReceiptModel model;

        public Success(ReceiptModel receiptModel) {
            this.model = receiptModel;
        }

        /**
         * Two Success events are equal when their models are equal by the model's own equals.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            return Intrinsics.areEqual(this.model, success.model);
        }

        @Override
        public final int hashCode() {
            // Delegates to the model, so a Success built with a null model throws
            // NullPointerException here.
            return this.model.hashCode();
        }

        @Override
        public final String toString() {
            return "GetReceiptByNoSuccess(model=" + this.model + ")";
        }
    }

    public static final class ProgressHidden extends ReceiptViewState {

        /**
         * Single shared instance; render recognises it with instanceof.
         */
        public static final ProgressHidden INSTANCE = new ProgressHidden();
    }

    public static final class ProgressShown extends ReceiptViewState {

        public static final ProgressShown INSTANCE = new ProgressShown();
    }
}
