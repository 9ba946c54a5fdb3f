/*
 * Holds a station's latitude and longitude as nullable Doubles read by Gson, with equality and
 * hashing over both.
 */
package station.response;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class StationCoordinate {
    /**
     * Boxed Doubles let a missing key stay null instead of becoming 0.0, which would be a real
     * position.
     */
    @SerializedName(value = "latitude")
    private Double latitude;
    @SerializedName(value = "longitude")
    private Double longitude;

    public final Double getLatitude() {
        return this.latitude;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StationCoordinate)) {
            return false;
        }
        StationCoordinate stationCoordinate = (StationCoordinate) other;
        // Compares through Double.equals, so NaN equals NaN while 0.0 and -0.0 differ, unlike the
        // == operator.
        if (!Intrinsics.areEqual(this.latitude, stationCoordinate.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longitude, stationCoordinate.longitude)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Double d = this.latitude;
        int i = 0;
        // Computes h(latitude) * 31 + h(longitude), with null as 0. With latitude null, only the
        // longitude's hash remains.
        int hashCode = (d == null ? 0 : d.hashCode()) * 31;
        Double d2 = this.longitude;
        if (d2 != null) {
            i = d2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "Coordinate(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
