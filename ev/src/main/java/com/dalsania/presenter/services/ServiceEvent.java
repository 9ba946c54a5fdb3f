/*
 * Defines the view events the station services screen can receive, and its one nested event
 * carries a station info model that the fragment's render method reads. Equality and hash code
 * depend only on that model, so two events holding equal models compare equal.
 */
package com.dalsania.presenter.services;

import app.ui.common.ViewEvent;

import kotlin.jvm.internal.Intrinsics;

import share.data.domain.station.model.StationInfoModel;

public abstract class ServiceEvent implements ViewEvent {

    public static final class SetStationInfo extends ServiceEvent {
        public final StationInfoModel stationInfoModel;

        public SetStationInfo(StationInfoModel stationInfoModel) {
            this.stationInfoModel = stationInfoModel;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetStationInfo)) {
                return false;
            }
            SetStationInfo setStationInfo = (SetStationInfo) other;
            // Intrinsics.areEqual treats two null models as equal and otherwise defers to the
            // model's own equals.
            return Intrinsics.areEqual(this.stationInfoModel, setStationInfo.stationInfoModel);
        }

        @Override
        public final int hashCode() {
            return this.stationInfoModel.hashCode();
        }

        @Override
        public final String toString() {
            return "SetStationInfo(stationInfoModel=" + this.stationInfoModel + ")";
        }
    }
}
