/*
 * Holds a latitude/longitude pair that Gson fills from the "latitude" and "longitude" keys,
 * compared, hashed and printed by both values, with both fields final after construction.
 */
package app.model.route;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * Latitude and longitude pair. Either value may be null when absent.
 */
public final class Coordinate {

    @SerializedName("latitude")
    private final Double latitude;

    @SerializedName("longitude")
    private final Double longitude;

    /**
     * Leaves both coordinates null.
     */
    public Coordinate() {
        this(null, null);
    }

    public Coordinate(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final Double getLatitude() {
        return latitude;
    }

    public final Double getLongitude() {
        return longitude;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Coordinate)) {
            return false;
        }
        Coordinate coordinate = (Coordinate) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise uses Double.equals, so NaN
        // equals NaN while 0.0 and -0.0 differ.
        if (!Intrinsics.areEqual(this.latitude, coordinate.latitude)) {
            return false;
        }
        return Intrinsics.areEqual(this.longitude, coordinate.longitude);
    }

    @Override
    public final int hashCode() {
        Double latitude = this.latitude;
        int tail = 0;
        // A null side adds 0, so (null, null) hashes to 0; for (1.0, 2.0) the result is
        // Double.hashCode(1.0) * 31 + Double.hashCode(2.0), consistent with equals.
        int result = (latitude == null ? 0 : latitude.hashCode()) * 31;
        Double longitude = this.longitude;
        if (longitude != null) {
            tail = longitude.hashCode();
        }
        return result + tail;
    }

    @Override
    public final String toString() {
        return "Coordinate(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
