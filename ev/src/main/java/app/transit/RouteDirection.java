package app.transit;

import com.google.android.gms.maps.model.LatLng;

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

        /** The route line: its steps' positions in order. */
        public List<LatLng> points;

        public Route(double distans, double time, List<LatLng> points) {
            this.distans = distans;
            this.time = time;
            this.points = points;
        }

        public double getDistans() {
            return distans;
        }

        public double getTime() {
            return time;
        }
    }
}
