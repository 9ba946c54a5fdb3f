/*
 * Defines the events a station-list screen can receive through the ViewEvent type. Loading and
 * FetchFailure are single shared instances, while FetchSuccess carries the fetched list;
 * FetchFailure is the event the fetch error handler sends.
 */
package com.cytalor.presenter.feedback.selector.station;

import app.ui.common.ViewEvent;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class StationState implements ViewEvent {
    public static final class Loading extends StationState {
        public static final StationState.Loading INSTANCE = new StationState.Loading();
    }

    public static final class FetchSuccess extends StationState {
        /**
         * A raw ArrayList, checked non-null in the constructor and stored as given, so later
         * changes to that list show through this event.
         */
        public final ArrayList stationList;

        public FetchSuccess(ArrayList stationList) {
            Intrinsics.checkNotNullParameter(stationList, "stationList");
            this.stationList = stationList;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StationState.FetchSuccess)) {
                return false;
            }
            StationState.FetchSuccess other = (StationState.FetchSuccess) o;
            // Equality and hashCode depend only on the list, so two events holding equal lists
            // compare equal and hash alike.
            if (!Intrinsics.areEqual(stationList, other.stationList)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return stationList.hashCode();
        }

        @Override
        public final String toString() {
            return "FetchStationSuccess(stationList=" + stationList + ")";
        }
    }

    public static final class FetchFailure extends StationState {
        public static final StationState.FetchFailure INSTANCE = new StationState.FetchFailure();
    }
}
