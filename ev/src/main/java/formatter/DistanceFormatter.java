package formatter;

import app.flow.PriceFormatter;

/** route2.RouteAdapter's name for PriceFormatter.formatDistance: kilometres with at most two decimals. */
public final class DistanceFormatter {
    private DistanceFormatter() {
    }

    public static String format(double distance) {
        return PriceFormatter.formatDistance(distance);
    }
}
