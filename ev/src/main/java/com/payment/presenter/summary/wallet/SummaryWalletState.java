/*
 * Defines the closed set of events the wallet summary screen reacts to; the fragment's handleEvent
 * tells them apart only by instanceof and reads their public final fields directly. Events without
 * data expose a shared INSTANCE and compare by identity. Each event with data implements equals,
 * hashCode and toString over its fields in constructor order, in the usual Kotlin data-class
 * shape. Equality uses Intrinsics.areEqual, which treats two nulls as equal, but most hashCode
 * methods dereference their fields, so only SetConnectorDetail handles null fields in every
 * method.
 */
package com.payment.presenter.summary.wallet;

import app.ui.common.ViewEvent;

import kotlin.jvm.internal.Intrinsics;

import share.data.domain.station.model.ConnectorModel;
import share.data.domain.station.model.EvseModel;
import share.data.domain.tax.model.TaxInfoModel;

/**
 * View events for the wallet summary screen. Events without data are singletons, and events with
 * data compare by value.
 */
public abstract class SummaryWalletState implements ViewEvent {
    /** The shared progress events under the names the view model sends: Dismiss shows the progress, Loading hides it. */
    public static final ShowLoading Dismiss = ShowLoading.INSTANCE;
    /**
     * Both aliases are the same objects as the nested INSTANCE fields, so code using either name
     * reaches the same handleEvent branch.
     */
    public static final HideLoading Loading = HideLoading.INSTANCE;

    /**
     * Sent by GetTaxInfoErrorHandler when the tax lookup returns 404.
     */
    public static final class NotFound extends SummaryWalletState {
        /**
         * No equals override, so equality is by identity; always use INSTANCE.
         */
        public static final SummaryWalletState.NotFound INSTANCE = new SummaryWalletState.NotFound();
    }

    /**
     * Carries the tax info shown after a successful lookup; the fragment reads data without a null
     * check.
     */
    public static final class GetTaxInfoSuccess extends SummaryWalletState {
        /**
         * Read by the fragment for the company name and the validity flag.
         */
        public final TaxInfoModel data;

        public GetTaxInfoSuccess(TaxInfoModel data) {
            this.data = data;
        }

        /**
         * Every event class here is final, so the instanceof test keeps equals symmetric; a
         * GetTaxInfoSuccess never equals an event of another type, even if that event holds equal
         * data.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SummaryWalletState.GetTaxInfoSuccess)) {
                return false;
            }
            SummaryWalletState.GetTaxInfoSuccess other = (SummaryWalletState.GetTaxInfoSuccess) o;
            // Intrinsics.areEqual returns true for two nulls and otherwise calls data.equals, so
            // equals never throws on null data, even where hashCode would.
            if (!Intrinsics.areEqual(data, other.data)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Assumes data is non-null; a null value throws NullPointerException here.
            return data.hashCode();
        }

        @Override
        public final String toString() {
            // String concatenation renders a null field as null, so missing data prints
            // GetTaxInfoSuccess(data=null).
            return "GetTaxInfoSuccess(data=" + data + ")";
        }
    }

    public static final class HideLoading extends SummaryWalletState {
        /**
         * Shared instance; handleEvent responds to it by hiding the loading indicator.
         */
        public static final SummaryWalletState.HideLoading INSTANCE = new SummaryWalletState.HideLoading();
    }

    /**
     * The message is shown in a short toast by the fragment.
     */
    public static final class ReserveFailed extends SummaryWalletState {
        /**
         * Shown verbatim in a short toast.
         */
        public final String message;

        public ReserveFailed(String message) {
            this.message = message;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SummaryWalletState.ReserveFailed)) {
                return false;
            }
            SummaryWalletState.ReserveFailed other = (SummaryWalletState.ReserveFailed) o;
            if (!Intrinsics.areEqual(message, other.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Assumes message is non-null.
            return message.hashCode();
        }

        @Override
        public final String toString() {
            return "ReserveFailed(message=" + message + ")";
        }
    }

    /**
     * Triggers activity finish and a session state update in the fragment.
     */
    public static final class ChargingReady extends SummaryWalletState {
        /**
         * Like the other singletons it has no equals override, so compare it by identity with
         * INSTANCE or test it with instanceof.
         */
        public static final SummaryWalletState.ChargingReady INSTANCE = new SummaryWalletState.ChargingReady();
    }

    /**
     * The only data event whose fields may be null; the fragment checks both before use.
     */
    public static final class SetConnectorDetail extends SummaryWalletState {
        /**
         * When either field is null, the fragment puts the text null in the charger line and
         * passes null as the charging-rate format argument.
         */
        public final EvseModel evse;
        public final ConnectorModel connector;

        public SetConnectorDetail(EvseModel evse, ConnectorModel connector) {
            this.evse = evse;
            this.connector = connector;
        }

        /**
         * evse is compared first, then connector; two events whose fields are both null are equal.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SummaryWalletState.SetConnectorDetail)) {
                return false;
            }
            SummaryWalletState.SetConnectorDetail other = (SummaryWalletState.SetConnectorDetail) o;
            EvseModel otherEvse = other.evse;
            if (!Intrinsics.areEqual(evse, otherEvse)) {
                return false;
            }
            if (!Intrinsics.areEqual(connector, other.connector)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            EvseModel evse = this.evse;
            // A null field contributes 0. E.g. evse null and connector hash 7 gives 0 * 31 + 7 =
            // 7.
            int result = (evse == null ? 0 : evse.hashCode()) * 31;
            ConnectorModel connector = this.connector;
            // With both fields null the hash is 0; with an evse hash of 2 and a connector hash of
            // 5 it is 2 * 31 + 5 = 67.
            return result + (connector != null ? connector.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "SetConnectorDetail(evse=" + evse + ", connector=" + connector + ")";
        }
    }

    public static final class ShowBalanceDetail extends SummaryWalletState {
        /**
         * Used as the format argument of the balance string resource.
         */
        public final String balance;

        public ShowBalanceDetail(String balance) {
            this.balance = balance;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SummaryWalletState.ShowBalanceDetail)) {
                return false;
            }
            SummaryWalletState.ShowBalanceDetail other = (SummaryWalletState.ShowBalanceDetail) o;
            if (!Intrinsics.areEqual(balance, other.balance)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Assumes balance is non-null.
            return balance.hashCode();
        }

        @Override
        public final String toString() {
            return "ShowBalanceDetail(balance=" + balance + ")";
        }
    }

    public static final class ShowChargerDetail extends SummaryWalletState {
        /**
         * Set unchanged as the charger name text.
         */
        public final String title;

        public ShowChargerDetail(String title) {
            this.title = title;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SummaryWalletState.ShowChargerDetail)) {
                return false;
            }
            SummaryWalletState.ShowChargerDetail other = (SummaryWalletState.ShowChargerDetail) o;
            if (!Intrinsics.areEqual(title, other.title)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Assumes title is non-null.
            return title.hashCode();
        }

        @Override
        public final String toString() {
            return "ShowChargerDetail(title=" + title + ")";
        }
    }

    /**
     * Prices arrive as text and are never parsed; the fragment inserts each one into a format
     * string.
     */
    public static final class ShowChargerPriceDetail extends SummaryWalletState {
        public final String pricePerHour;
        public final String peakPrice;
        public final String offPrice;

        /**
         * Argument order is per hour, peak, off; equals, hashCode and toString all follow that
         * same order.
         */
        public ShowChargerPriceDetail(String pricePerHour, String peakPrice, String offPrice) {
            this.pricePerHour = pricePerHour;
            this.peakPrice = peakPrice;
            this.offPrice = offPrice;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SummaryWalletState.ShowChargerPriceDetail)) {
                return false;
            }
            SummaryWalletState.ShowChargerPriceDetail other = (SummaryWalletState.ShowChargerPriceDetail) o;
            String otherPricePerHour = other.pricePerHour;
            if (!Intrinsics.areEqual(pricePerHour, otherPricePerHour)) {
                return false;
            }
            if (!Intrinsics.areEqual(peakPrice, other.peakPrice)) {
                return false;
            }
            if (!Intrinsics.areEqual(offPrice, other.offPrice)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // All three prices must be non-null. With hashes 1, 2 and 3: (1 * 31 + 2) * 31 + 3 =
            // 1026; int overflow wraps silently.
            int result = (pricePerHour.hashCode() * 31 + peakPrice.hashCode()) * 31;
            // Order matters: swapping the peak and off values, with hashes 2 and 3, gives (1 * 31
            // + 3) * 31 + 2 = 1056 instead of 1026.
            return offPrice.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "ShowChargerPriceDetail(pricePerHour=" + pricePerHour + ", peakPrice=" + peakPrice
                    + ", offPrice=" + offPrice + ")";
        }
    }

    public static final class ShowLoading extends SummaryWalletState {
        /**
         * Also exposed as Dismiss; handleEvent shows the loading indicator for it.
         */
        public static final SummaryWalletState.ShowLoading INSTANCE = new SummaryWalletState.ShowLoading();
    }
}
