/*
 * Defines the events that a charger summary screen receives as a ViewEvent. Stateless signals are
 * singleton subclasses, and the rest are value classes that carry one payload. Each payload class
 * is equal to another instance of the same class with an equal payload, and its hashCode comes
 * from that payload. So two events built from equal data are interchangeable, while the singletons
 * are compared by identity. The failure handlers in this package send Loading, ShowError and
 * RefreshSessionFailed.
 */
package com.beldavik.presenter.summary;


import app.ui.common.ViewEvent;

import errors.ServerError;

import kotlin.jvm.internal.Intrinsics;

import app.model.RequestTaxInvoiceModel;

import app.response.TaxInvoicePdfResponse;

import share.data.data.model.charger.ChargerSummaryModel;

/**
 * Abstract with no members of its own, so it serves only as the common type of the nested events.
 */
public abstract class ChargerSummaryState implements ViewEvent {

    public static final class SetChargerSummary extends ChargerSummaryState {
        /**
         * Must be non-null: the constructor does not check it, but hashCode calls
         * summary.hashCode() directly.
         */
        public final ChargerSummaryModel summary;

        public SetChargerSummary(ChargerSummaryModel summary) {
            super();
            this.summary = summary;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetChargerSummary)) {
                return false;
            }
            SetChargerSummary setChargerSummary = (SetChargerSummary) obj;
            // Intrinsics.areEqual treats two nulls as equal; otherwise it defers to
            // summary.equals, so equality follows ChargerSummaryModel's own equals.
            if (!Intrinsics.areEqual(this.summary, setChargerSummary.summary)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return summary.hashCode();
        }

        public final String toString() {
            // Labels the field results rather than summary, so a log line reads
            // SetChargerSummary(results=...).
            return "SetChargerSummary(results=" + summary + ")";
        }
    }

    public static final class Reset extends ChargerSummaryState {
        /**
         * The stateless events do not override equals, so they compare by identity; for equality
         * checks to hold, each must be used through INSTANCE and never built with new.
         */
        public static final Reset INSTANCE = new Reset();
    }

    public static final class Dismiss extends ChargerSummaryState {
        public static final Dismiss INSTANCE = new Dismiss();
    }

    public static final class Done extends ChargerSummaryState {
        public static final Done INSTANCE = new Done();
    }

    public static final class Loading extends ChargerSummaryState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class RefreshSessionFailed extends ChargerSummaryState {
        public final String message;

        /**
         * The message must not be null because hashCode dereferences it.
         * RefreshMagicBarSessionErrorHandler replaces a null throwable message with "Unknown" before
         * building this event.
         */
        public RefreshSessionFailed(String str) {
            super();
            this.message = str;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RefreshSessionFailed)) {
                return false;
            }
            RefreshSessionFailed refreshSessionFailed = (RefreshSessionFailed) obj;
            if (!Intrinsics.areEqual(this.message, refreshSessionFailed.message)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Dereferences message without a check, which is why the constructor's non-null rule
            // matters.
            return message.hashCode();
        }

        public final String toString() {
            // Prints RefreshSessionFail rather than the class name, e.g.
            // RefreshSessionFail(message=Unknown).
            return new StringBuilder("RefreshSessionFail(message=").append(message).append(")").toString();
        }
    }

    public static final class Retry extends ChargerSummaryState {
        public static final Retry INSTANCE = new Retry();
    }

    public static final class ShowError extends ChargerSummaryState {
        public final ServerError error;

        public ShowError(ServerError appError) {
            super();
            // Throws NullPointerException naming the parameter error when given null, so error is
            // never null and hashCode can dereference it.
            Intrinsics.checkNotNullParameter(appError, "error");
            this.error = appError;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowError)) {
                return false;
            }
            ShowError showError = (ShowError) obj;
            // Two ShowError events are equal only when their ServerError values are equal under
            // ServerError's own equals.
            if (!Intrinsics.areEqual(this.error, showError.error)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return error.hashCode();
        }

        public final String toString() {
            return "ShowError(error=" + error + ")";
        }
    }

    public static final class ShowRequestTaxInvoiceInfo extends ChargerSummaryState {
        public final RequestTaxInvoiceModel results;

        public ShowRequestTaxInvoiceInfo(RequestTaxInvoiceModel requestTaxInvoiceModel) {
            super();
            // Same null check as ShowError, with the parameter name results.
            Intrinsics.checkNotNullParameter(requestTaxInvoiceModel, "results");
            this.results = requestTaxInvoiceModel;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowRequestTaxInvoiceInfo)) {
                return false;
            }
            ShowRequestTaxInvoiceInfo showRequestTaxInvoiceInfo = (ShowRequestTaxInvoiceInfo) obj;
            if (!Intrinsics.areEqual(this.results, showRequestTaxInvoiceInfo.results)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return results.hashCode();
        }

        public final String toString() {
            return "ShowRequestTaxInvoiceInfo(results=" + results + ")";
        }
    }

    public static final class ShowTaxInvoicePdf extends ChargerSummaryState {
        public final TaxInvoicePdfResponse results;

        public ShowTaxInvoicePdf(TaxInvoicePdfResponse taxInvoicePdfResponse) {
            super();
            // Same null check, so results is never null when hashCode runs.
            Intrinsics.checkNotNullParameter(taxInvoicePdfResponse, "results");
            this.results = taxInvoicePdfResponse;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowTaxInvoicePdf)) {
                return false;
            }
            ShowTaxInvoicePdf showTaxInvoicePdf = (ShowTaxInvoicePdf) obj;
            if (!Intrinsics.areEqual(this.results, showTaxInvoicePdf.results)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return results.hashCode();
        }

        public final String toString() {
            // Prints PDF in capitals, which differs from the class name ShowTaxInvoicePdf.
            return "ShowTaxInvoicePDF(results=" + results + ")";
        }
    }
}
