/*
 * Holds the list of routes parsed from a favourite-routes JSON payload under the key routes, with
 * equality and hashing based only on that list.
 */
package app.model.route;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class GetFavoriteRouteResponse {

    /**
     * The field is final and starts as null, so it carries data only if the JSON deserializer
     * writes it reflectively; otherwise getRoutes returns null.
     */
    @SerializedName("routes")
    private final List<Route> routes = null;

    public final List<Route> getRoutes() {
        return this.routes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetFavoriteRouteResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.routes, ((GetFavoriteRouteResponse) obj).routes);
    }

    @Override
    public final int hashCode() {
        // A null list hashes to 0, which agrees with equals treating two null lists as equal.
        List<Route> list = this.routes;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public final String toString() {
        return "GetFavoriteRouteResponse(routes=" + this.routes + ")";
    }
}
