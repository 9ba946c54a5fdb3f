/*
 * Events the service-hour view model sends to its fragment; SetReserveInfo carries the station
 * info that handleEvent turns into the price list.
 */
package app.reserve.servicehour;

import app.ui.common.ViewEvent;

import kotlin.jvm.internal.Intrinsics;

import share.data.domain.station.model.StationInfoModel;

public abstract class ServiceHourEvent implements ViewEvent {
    public static final class SetReserveInfo extends ServiceHourEvent {
        public final StationInfoModel stationInfo;

        public SetReserveInfo(StationInfoModel stationInfo) {
            this.stationInfo = stationInfo;
        }

        @Override
        public final boolean equals(Object obj) {
            // Two events are equal when they carry equal station info; areEqual also handles a
            // null on either side.
            return this == obj || (obj instanceof SetReserveInfo && Intrinsics.areEqual(this.stationInfo, ((SetReserveInfo) obj).stationInfo));
        }

        @Override
        public final int hashCode() {
            // Hashes the station info alone, matching equals.
            return this.stationInfo.hashCode();
        }

        @Override
        public final String toString() {
            return "SetReserveInfo(stationInfoModel=" + this.stationInfo + ")";
        }
    }
}
