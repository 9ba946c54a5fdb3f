package app.location.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * A null keyword is rejected; latitude and longitude are stored without range checks.
 */
public final class LocationQuery {

    @p7.b_2(value = "latitude")
    private final double latitude;

    @p7.b_2(value = "longitude")
    private final double longitude;

    @p7.b_2(value = "keyword")
    private final String keyword;

    public LocationQuery(double latitude, double longitude, String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        this.latitude = latitude;
        this.longitude = longitude;
        this.keyword = keyword;
    }
}
