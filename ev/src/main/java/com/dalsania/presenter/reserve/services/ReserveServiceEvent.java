/*
 * Events the reserve screen's view model sends for its fragment to handle one at a time, where
 * handleEvent branches on the concrete type. ShowLoading and HideLoading toggle the loading
 * indicator. SetConnectorDetail carries the chosen evse, connector and hour text from
 * updateConnectorDetail. ReserveFailed carries the error text, and the error handler sends it
 * right after HideLoading. ReserveSuccess makes the fragment leave the screen.
 */
package com.dalsania.presenter.reserve.services;

import java.util.Objects;

import app.ui.common.ViewEvent;

import share.data.domain.station.model.ConnectorModel;
import share.data.domain.station.model.EvseModel;

/**
 * One-shot UI events for the reserve screen. Events without data are singletons, so they compare
 * by identity.
 */
public abstract class ReserveServiceEvent implements ViewEvent {
    /**
     * Has no equals override, so only INSTANCE equals INSTANCE; the fragment reacts by calling
     * hideLoading().
     */
    public static final class HideLoading extends ReserveServiceEvent {
        public static final ReserveServiceEvent.HideLoading INSTANCE = new ReserveServiceEvent.HideLoading();
    }

    /**
     * The fragment shows message in a short toast.
     */
    public static final class ReserveFailed extends ReserveServiceEvent {
        public final String message;

        public ReserveFailed(String message) {
            this.message = message;
        }

        /**
         * Two failures are equal when their messages are equal.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false before any cast.
            if (!(o instanceof ReserveServiceEvent.ReserveFailed)) {
                return false;
            }
            ReserveServiceEvent.ReserveFailed other = (ReserveServiceEvent.ReserveFailed) o;
            // Objects.equals accepts a null message on either side without throwing.
            if (!Objects.equals(message, other.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // PerformReserveErrorHandler always passes a non-null message, falling back to a fixed
            // text.
            return message.hashCode();
        }

        @Override
        public final String toString() {
            // Example: a message of timeout gives ReserveFailed(message=timeout).
            return new StringBuilder("ReserveFailed(message=").append(message).append(")").toString();
        }
    }

    /**
     * The fragment pops the back stack, then reports the WAITING_TO_CHARGE status.
     */
    public static final class ReserveSuccess extends ReserveServiceEvent {
        public static final ReserveServiceEvent.ReserveSuccess INSTANCE = new ReserveServiceEvent.ReserveSuccess();
    }

    /**
     * The fragment joins these values into its title and detail lines; string concatenation prints
     * a null evse or connector part as null.
     */
    public static final class SetConnectorDetail extends ReserveServiceEvent {
        public final EvseModel evse;
        public final ConnectorModel connector;
        public final String serviceTitle;

        /**
         * evse and connector are null when nothing is selected. From updateConnectorDetail,
         * serviceTitle is never null.
         */
        public SetConnectorDetail(EvseModel evse, ConnectorModel connector, String serviceTitle) {
            this.evse = evse;
            this.connector = connector;
            this.serviceTitle = serviceTitle;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ReserveServiceEvent.SetConnectorDetail)) {
                return false;
            }
            ReserveServiceEvent.SetConnectorDetail other = (ReserveServiceEvent.SetConnectorDetail) o;
            EvseModel otherEvse = other.evse;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!Objects.equals(evse, otherEvse)) {
                return false;
            }
            if (!Objects.equals(connector, other.connector)) {
                return false;
            }
            if (!Objects.equals(serviceTitle, other.serviceTitle)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            EvseModel evse = this.evse;
            // The result is (h(evse)*31 + h(connector))*31 + h(serviceTitle), and a null evse or
            // connector counts as 0. Example: both null with serviceTitle "2" gives 0 +
            // "2".hashCode() = 50.
            int result = (evse == null ? 0 : evse.hashCode()) * 31;
            ConnectorModel connector = this.connector;
            int result1 = (result + (connector != null ? connector.hashCode() : 0)) * 31;
            // serviceTitle is dereferenced with no null check, so a non-null title is required
            // here.
            return serviceTitle.hashCode() + result1;
        }

        @Override
        public final String toString() {
            // Example: both parts null with serviceTitle 2 gives SetConnectorDetail(evse=null,
            // connector=null, serviceTitle=2).
            return new StringBuilder("SetConnectorDetail(evse=").append(evse).append(", connector=").append(connector)
                    .append(", serviceTitle=").append(serviceTitle).append(")").toString();
        }
    }

    /**
     * The fragment reacts by calling showLoading().
     */
    public static final class ShowLoading extends ReserveServiceEvent {
        public static final ReserveServiceEvent.ShowLoading INSTANCE = new ReserveServiceEvent.ShowLoading();
    }
}
