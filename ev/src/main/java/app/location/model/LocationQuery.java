/*
 * Holds a coordinate pair and a search keyword as final fields, each serialized by Gson under its
 * own field name.
 */
package app.location.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * A null keyword is rejected; latitude and longitude are stored without range checks.
 */
public final class LocationQuery {

    /**
     * Gson reads these private fields through reflection, so no getters are declared.
     */
    @SerializedName(value = "latitude")
    private final double latitude;

    @SerializedName(value = "longitude")
    private final double longitude;

    @SerializedName(value = "keyword")
    private final String keyword;

    public LocationQuery(double latitude, double longitude, String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        this.latitude = latitude;
        this.longitude = longitude;
        this.keyword = keyword;
    }
}
