/*
 * Models a saved route read from JSON: origin and destination end points, a Double distance, an
 * Integer duration, an id, a name and an ordered list of waypoints, all nullable. equals and
 * hashCode both walk destination, origin, routeId, routeName, distance, duration and then
 * waypoints. That is not the declaration order, but it is the same in both methods, so equal
 * routes hash alike. Nested Destination, Origin and MeaWaypoint values take part through their own
 * equals and hashCode, so two routes match only when every nested field matches too.
 */
package app.model.route;



import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * Saved route with its end points, measurements and waypoints. Every field may be null.
 */
public final class Route {

    @SerializedName("destination")
    private final Destination destination = null;

    @SerializedName("distance")
    private final Double distance = null;

    @SerializedName("duration")
    private final Integer duration = null;

    @SerializedName("origin")
    private final Origin origin = null;

    @SerializedName("routeId")
    private final String routeId = null;

    @SerializedName("routeName")
    private final String routeName = null;

    @SerializedName("waypoints")
    private final List<MeaWaypoint> waypoints = null;

    public final Double getDistance() {
        return this.distance;
    }

    public final Integer getDuration() {
        return this.duration;
    }

    public final String getRouteId() {
        return this.routeId;
    }

    public final String getRouteName() {
        return this.routeName;
    }

    public final List<MeaWaypoint> getWaypoints() {
        return this.waypoints;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Route)) {
            return false;
        }
        Route route = (Route) obj;
        // The comparison stops at the first mismatch, checking end points before the cheaper id
        // and name strings.
        if (!Intrinsics.areEqual(this.destination, route.destination)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.origin, route.origin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routeId, route.routeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routeName, route.routeName)) {
            return false;
        }
        // Intrinsics.areEqual calls Double.equals, which compares bit patterns, so NaN equals NaN
        // here while 0.0 and -0.0 differ, matching the hash below.
        if (!Intrinsics.areEqual(this.distance, route.distance)) {
            return false;
        }
        // Integer values compare through equals, by value rather than by identity, so boxes
        // outside the small-value cache still match.
        if (!Intrinsics.areEqual(this.duration, route.duration)) {
            return false;
        }
        // Waypoint lists must match element by element and in the same order.
        return Intrinsics.areEqual(this.waypoints, route.waypoints);
    }

    @Override
    public final int hashCode() {
        Destination destination = this.destination;
        int tail = 0;
        // destination enters first and ends up multiplied by 31 six times, while waypoints, added
        // last, keep weight 1. With every field null each step adds 0, so the hash is 0, the same
        // as for an empty response wrapper.
        int result = (destination == null ? 0 : destination.hashCode()) * 31;
        Origin origin = this.origin;
        result = (result + (origin == null ? 0 : origin.hashCode())) * 31;
        String routeId = this.routeId;
        result = (result + (routeId == null ? 0 : routeId.hashCode())) * 31;
        String routeName = this.routeName;
        result = (result + (routeName == null ? 0 : routeName.hashCode())) * 31;
        Double distance = this.distance;
        // Double.hashCode is derived from the bit pattern, so 0.0 and -0.0 give different hashes.
        result = (result + (distance == null ? 0 : distance.hashCode())) * 31;
        Integer duration = this.duration;
        result = (result + (duration == null ? 0 : duration.hashCode())) * 31;
        List<MeaWaypoint> waypoints = this.waypoints;
        if (waypoints != null) {
            // A reordered waypoint list gives a different hash.
            tail = waypoints.hashCode();
        }
        return result + tail;
    }

    @Override
    public final String toString() {
        Destination destination = this.destination;
        Origin origin = this.origin;
        String routeId = this.routeId;
        String routeName = this.routeName;
        Double distance = this.distance;
        Integer duration = this.duration;
        List<MeaWaypoint> waypoints = this.waypoints;
        // Nested objects print through their own toString, so a route's text embeds the full
        // Destination(...) and Origin(...) forms and each waypoint's MeaWaypoint(...) text inside
        // the list brackets.
        StringBuilder builder = new StringBuilder("Route(destination=");
        builder.append(destination);
        builder.append(", origin=");
        builder.append(origin);
        builder.append(", routeId=");
        builder.append(routeId).append(", routeName=").append(routeName).append(", distance=");
        builder.append(distance);
        builder.append(", duration=");
        builder.append(duration);
        builder.append(", waypoints=");
        return builder.append(waypoints).append(")").toString();
    }
}
