package app.transit;

import java.util.List;

/**
 * A directions reply for a planned route: the routes found, the first one drawn and summed up
 * (RouteConfirmView reads its distance in metres and its time in seconds).
 */
public final class RouteDirection {
    public String status;
    public List<Route> routeList;

    public RouteDirection(String status, List<Route> routeList) {
        this.status = status;
        this.routeList = routeList;
    }

    /** A reply with status "OK" and at least one route. */
    public boolean isSuccessful() {
        return "OK".equals(status) && routeList != null && !routeList.isEmpty();
    }

    public List<Route> getRouteList() {
        return routeList;
    }

    public static final class Route {
        /** Metres. */
        public double distans;
        /** Seconds. */
        public double time;

        public Route(double distans, double time) {
            this.distans = distans;
            this.time = time;
        }

        public double getDistans() {
            return distans;
        }

        public double getTime() {
            return time;
        }
    }
}
