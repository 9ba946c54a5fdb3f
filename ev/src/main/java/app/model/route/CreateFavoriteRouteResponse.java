/*
 * Holds one Route read from the JSON key "result" and exposes it unchanged through getResult. No
 * code here assigns the field, so it stays null unless deserialization fills it.
 */
package app.model.route;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * Response holding a single result. Equality and hash depend only on that result.
 */
public final class CreateFavoriteRouteResponse {

    @SerializedName("result")
    private final Route result = null;

    public final Route getResult() {
        return this.result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateFavoriteRouteResponse)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls Route.equals, so two
        // responses with no result compare equal.
        return Intrinsics.areEqual(this.result, ((CreateFavoriteRouteResponse) obj).result);
    }

    @Override
    public final int hashCode() {
        Route routeResult = this.result;
        if (routeResult == null) {
            return 0;
        }
        // Returns 0 when result is null.
        return routeResult.hashCode();
    }

    @Override
    public final String toString() {
        // A missing result prints as "result=null".
        return "CreateFavoriteRouteResponse(result=" + this.result + ")";
    }
}
