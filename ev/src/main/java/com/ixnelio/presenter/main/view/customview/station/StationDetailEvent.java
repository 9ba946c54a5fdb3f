/*
 * Defines the one-shot events the station detail sheet's view model sends to its view, and
 * StationDetailStateObserver dispatches on the concrete subclass. Events with data hold one field,
 * and their equals, hashCode and toString depend only on that field, so two events with equal
 * payloads compare equal. Events without data are exposed as an INSTANCE singleton and keep Object
 * identity for equality.
 */
package com.ixnelio.presenter.main.view.customview.station;

import app.ui.common.ViewEvent;

import com.component.state.RouteActionButtonViewType;

import kotlin.jvm.internal.Intrinsics;

import share.data.domain.station.model.StationInfoModel;

public abstract class StationDetailEvent implements ViewEvent {

    /**
     * Carries the current favourite flag. The observer passes it to updateFavouriteState to redraw
     * the favourite control.
     */
    public static final class ShowFavorite extends StationDetailEvent {
        public final boolean isFavorite;

        public ShowFavorite(boolean isFavorite) {
            this.isFavorite = isFavorite;
        }

        /** The sheet's name for isFavorite. */
        public boolean isFavourite() {
            return this.isFavorite;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ShowFavorite)) return false;
            return this.isFavorite == ((ShowFavorite) obj).isFavorite;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.isFavorite);
        }

        @Override
        public String toString() {
            return "ShowFavorite(isFavorite=" + this.isFavorite + ")";
        }
    }

    /**
     * Holds the same kind of flag as ShowFavorite, but the observer sends it to the favourite
     * snackbar instead of the control. The two can therefore be sent independently.
     */
    public static final class ShowSnackBarFavorite extends StationDetailEvent {
        public final boolean isFavorite;

        public ShowSnackBarFavorite(boolean isFavorite) {
            this.isFavorite = isFavorite;
        }

        /** The sheet's name for isFavorite. */
        public boolean isFavourite() {
            return this.isFavorite;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ShowSnackBarFavorite)) return false;
            return this.isFavorite == ((ShowSnackBarFavorite) obj).isFavorite;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.isFavorite);
        }

        @Override
        public String toString() {
            return "ShowSnackBarFavorite(isFavorite=" + this.isFavorite + ")";
        }
    }

    public static final class ShowStationDetail extends StationDetailEvent {
        public final StationInfoModel station;

        public ShowStationDetail(StationInfoModel station) {
            // The null check at construction matters because hashCode and toString use station
            // without guarding against null.
            Intrinsics.checkNotNullParameter(station, "station");
            this.station = station;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ShowStationDetail)) return false;
            // Intrinsics.areEqual tolerates null and otherwise defers to StationInfoModel.equals.
            return Intrinsics.areEqual(this.station, ((ShowStationDetail) obj).station);
        }

        @Override
        public int hashCode() {
            return this.station.hashCode();
        }

        @Override
        public String toString() {
            return "ShowStationDetail(station=" + this.station + ")";
        }
    }

    /**
     * Carries no data. The observer matches it with instanceof and only reports Dismissed to the
     * sheet's render listener.
     */
    public static final class Dismiss extends StationDetailEvent {
        public static final Dismiss INSTANCE = new Dismiss();
    }

    /**
     * LoadStationInfoCoroutine sends this when loading station info fails. It carries no data.
     */
    public static final class ShowLoadError extends StationDetailEvent {
        public static final ShowLoadError INSTANCE = new ShowLoadError();
    }

    public static final class ShowRouteActionButton extends StationDetailEvent {
        public final RouteActionButtonViewType buttonType;

        public ShowRouteActionButton(RouteActionButtonViewType buttonType) {
            // The null check is required because hashCode calls buttonType.hashCode directly.
            Intrinsics.checkNotNullParameter(buttonType, "buttonType");
            this.buttonType = buttonType;
        }

        /** The sheet's name for buttonType. */
        public RouteActionButtonViewType getType() {
            return this.buttonType;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ShowRouteActionButton)) return false;
            // This compares by reference, so equality holds only for the same
            // RouteActionButtonViewType instance.
            return this.buttonType == ((ShowRouteActionButton) obj).buttonType;
        }

        @Override
        public int hashCode() {
            return this.buttonType.hashCode();
        }

        @Override
        public String toString() {
            return "ShowRouteActionButton(buttonType=" + this.buttonType + ")";
        }
    }

    /**
     * Tells the observer to restore the main screen's default layout. The bottom bar and item list
     * are shown, and the top, action and footer bars are hidden.
     */
    public static final class ShowDefaultActions extends StationDetailEvent {
        public static final ShowDefaultActions INSTANCE = new ShowDefaultActions();
    }
}
