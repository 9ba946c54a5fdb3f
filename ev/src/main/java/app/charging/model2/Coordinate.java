/*
 * Holds a latitude and longitude read from JSON fields of those names, and gives value-based
 * equals, hashCode and toString over both fields.
 */
package app.charging.model2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * Two nullable coordinates, with no setters in this class; equality needs both to match.
 */
public final class Coordinate {

    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    public final Double getLatitude() {
        return latitude;
    }

    public final Double getLongitude() {
        return longitude;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument fails this check and returns false.
        if (!(o instanceof Coordinate)) {
            return false;
        }
        Coordinate coordinate = (Coordinate) o;
        // Intrinsics.areEqual counts two nulls as equal and otherwise uses Double.equals, so NaN
        // equals NaN while 0.0 and -0.0 differ, which matches hashCode.
        if (!Intrinsics.areEqual(latitude, coordinate.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(longitude, coordinate.longitude)) {
            return false;
        }
        return true;
    }

    /**
     * hash = 31*h(latitude) + h(longitude), with null as 0. Double.hashCode uses the bit pattern,
     * so 0.0 and -0.0 hash differently.
     */
    @Override
    public final int hashCode() {
        Double d = latitude;
        int i = 0;
        // Example: latitude null and longitude null give 0*31 + 0 = 0.
        int hashCode = (d == null ? 0 : d.hashCode()) * 31;
        Double d2 = longitude;
        if (d2 != null) {
            i = d2.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        Double d = latitude;
        Double d2 = longitude;
        // A null field is printed as "null", for example Coordinate(latitude=null, longitude=1.5).
        return new StringBuilder("Coordinate(latitude=").append(d).append(", longitude=").append(d2).append(")").toString();
    }
}
