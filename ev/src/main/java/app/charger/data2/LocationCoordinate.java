/*
 * Holds a latitude and longitude pair read from JSON through Gson's SerializedName keys, and
 * compares two pairs by value over both fields.
 */
package app.charger.data2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class LocationCoordinate {

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof final LocationCoordinate other)) return false;
        // Coordinates stay strings, so the match is textual: "1.5" and "1.50" compare unequal even
        // though they name the same number.
        if (!Intrinsics.areEqual(latitude, other.latitude)) return false;
        if (!Intrinsics.areEqual(longitude, other.longitude)) return false;
        return true;
    }

    @Override
    public int hashCode() { return (latitude == null ? 0 : latitude.hashCode()) * 31 + (longitude == null ? 0 : longitude.hashCode()); }

    @Override
    public String toString() {
        return (new StringBuilder()).append("LocationCoordinate(").append("latitude=").append(latitude).append(", ").append("longitude=")
                                    .append(longitude).append(")").toString();
    }
}
