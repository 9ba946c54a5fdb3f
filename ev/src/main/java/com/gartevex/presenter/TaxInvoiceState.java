/*
 * Defines the events that TaxInvoiceViewModel sends and TaxInvoiceFragment.render handles by
 * instanceof checks. CreateSuccess, TaxInfoSuccess and ShowError carry a payload and define
 * equals, hashCode and toString on it, while Loading, Idle and Disabled carry nothing and are used
 * through their static instance.
 */
package com.gartevex.presenter;

import app.model.RequestTaxInvoiceModel;
import app.ui.common.ViewEvent;

import kotlin.jvm.internal.Intrinsics;

import share.data.domain.tax.model.TaxInfoModel;

/**
 * Events sent to TaxInvoiceFragment.render. Loading, Idle and Disabled are shared singletons with
 * identity equality; the others compare by their payload.
 */
public abstract class TaxInvoiceState implements ViewEvent {

    /**
     * render closes the screen on this event and does not read data.
     */
    public static final class CreateSuccess extends TaxInvoiceState {
        public final RequestTaxInvoiceModel data;

        public CreateSuccess(RequestTaxInvoiceModel data) {
            // Null data is rejected here, so hashCode can call data.hashCode() without a check.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override
        public final int hashCode() {
            return this.data.hashCode();
        }

        @Override
        public final String toString() {
            // The toString name differs from the class name, so logs show
            // CreateRequestTaxInvoiceSuccess.
            return "CreateRequestTaxInvoiceSuccess(data=" + ((Object) this.data) + ')';
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CreateSuccess)) {
                return false;
            }
            CreateSuccess createSuccess = (CreateSuccess) obj;
            return Intrinsics.areEqual(this.data, createSuccess.data);
        }
    }

    /**
     * No fields and no equals override; render matches it by type, so it disables the submit
     * button whichever instance arrives.
     */
    public static final class Disabled extends TaxInvoiceState {
        public static final Disabled instance = new Disabled();
    }

    public static final class TaxInfoSuccess extends TaxInvoiceState {
        public final TaxInfoModel taxInfo;

        public TaxInfoSuccess(TaxInfoModel data) {
            // Rejected when null, because render reads the address, name and tax id from taxInfo
            // without a null check.
            Intrinsics.checkNotNullParameter(data, "data");
            this.taxInfo = data;
        }

        @Override
        public final int hashCode() {
            return this.taxInfo.hashCode();
        }

        @Override
        public final String toString() {
            // Logs show GetTaxInfoSuccess for this class.
            return "GetTaxInfoSuccess(data=" + ((Object) this.taxInfo) + ')';
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TaxInfoSuccess)) {
                return false;
            }
            TaxInfoSuccess taxInfoSuccess = (TaxInfoSuccess) obj;
            return Intrinsics.areEqual(this.taxInfo, taxInfoSuccess.taxInfo);
        }
    }

    /**
     * render sets the progress bar to GONE on Idle and to VISIBLE on Loading.
     */
    public static final class Idle extends TaxInvoiceState {
        public static final Idle instance = new Idle();
    }

    public static final class Loading extends TaxInvoiceState {
        public static final Loading instance = new Loading();
    }

    public static final class ShowError extends TaxInvoiceState {
        public final String message;

        /**
         * Both error handlers pass the throwable message; CreateRequestErrorHandler replaces a
         * null message with "" before building this.
         */
        public ShowError(String message) {
            this.message = message;
        }

        @Override
        public final int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public final String toString() {
            // Gives, for example, ShowError(message=Timeout); a null message is appended as the
            // text null.
            return new StringBuilder("ShowError(message=").append(this.message).append(")").toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowError)) {
                return false;
            }
            ShowError showError = (ShowError) obj;
            // areEqual is null-safe and compares the text, so two ShowError events carrying
            // "Timeout" are equal.
            return Intrinsics.areEqual(this.message, showError.message);
        }
    }
}
