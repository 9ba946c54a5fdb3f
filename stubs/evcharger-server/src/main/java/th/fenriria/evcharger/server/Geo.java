// Stand-in helper for the GIS map server's query and Google's directions API of th.fenriria.evcharger:
// geometry maths (haversine, point in polygon, Web Mercator) and the two answers built from them.
package th.fenriria.evcharger.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Geo {
    private static final double EARTH_RADIUS_M = 6_371_000.0;
    private static final double MERCATOR_R = 6_378_137.0;
    /** Assumed driving speed for the straight legs of a route, metres per second (40 km/h). */
    private static final double SPEED_MPS = 40_000.0 / 3600.0;

    private Geo() {
    }

    static double haversine(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** Google's encoded polyline of (lat, lng) pairs. */
    static String encodePolyline(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long prevLat = 0, prevLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            encodeValue(lat - prevLat, out);
            encodeValue(lng - prevLng, out);
            prevLat = lat;
            prevLng = lng;
        }
        return out.toString();
    }

    private static void encodeValue(long v, StringBuilder out) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }

    static boolean isMercator(int wkid) {
        return wkid == 102100 || wkid == 3857 || wkid == 102113 || wkid == 900913;
    }

    /** (x, y) in the given spatial reference to {lng, lat}. */
    static double[] toLngLat(double x, double y, int wkid) {
        // Any wkid other than these four Web Mercator ids is taken as degrees and passed through
        // unchanged, whereas an ArcGIS server would project it from its own spatial reference.
        if (!isMercator(wkid)) return new double[]{x, y};
        double lng = Math.toDegrees(x / MERCATOR_R);
        double lat = Math.toDegrees(2 * Math.atan(Math.exp(y / MERCATOR_R)) - Math.PI / 2);
        return new double[]{lng, lat};
    }

    static double[] fromLngLat(double lng, double lat, int wkid) {
        if (!isMercator(wkid)) return new double[]{lng, lat};
        return new double[]{Math.toRadians(lng) * MERCATOR_R,
                Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2)) * MERCATOR_R};
    }

    /**
     * An Esri JSON geometry (polygon rings, envelope or point; or "xmin,ymin,xmax,ymax") as a test of
     * (lng, lat). Polygons use the even-odd rule over all rings, so holes are left out.
     */
    static Area area(String geometry, int defaultWkid) {
        if (geometry == null || geometry.isBlank()) return null;
        String g = geometry.trim();
        if (!g.startsWith("{")) {
            String[] p = g.split(",");
            if (p.length != 4) return null;
            return envelope(Double.parseDouble(p[0]), Double.parseDouble(p[1]), Double.parseDouble(p[2]), Double.parseDouble(p[3]), defaultWkid);
        }
        JsonObject o = JsonParser.parseString(g).getAsJsonObject();
        int wkid = o.has("spatialReference") && o.getAsJsonObject("spatialReference").has("wkid")
                ? o.getAsJsonObject("spatialReference").get("wkid").getAsInt() : defaultWkid;
        if (o.has("xmin")) {
            return envelope(o.get("xmin").getAsDouble(), o.get("ymin").getAsDouble(), o.get("xmax").getAsDouble(), o.get("ymax").getAsDouble(), wkid);
        }
        if (o.has("rings")) {
            List<double[][]> rings = new ArrayList<>();
            for (JsonElement r : o.getAsJsonArray("rings")) {
                JsonArray ring = r.getAsJsonArray();
                double[][] pts = new double[ring.size()][];
                for (int i = 0; i < ring.size(); i++) {
                    JsonArray xy = ring.get(i).getAsJsonArray();
                    pts[i] = toLngLat(xy.get(0).getAsDouble(), xy.get(1).getAsDouble(), wkid);
                }
                rings.add(pts);
            }
            return new Area(wkid, (lng, lat) -> {
                boolean inside = false;
                for (double[][] ring : rings) {
                    for (int i = 0, j = ring.length - 1; i < ring.length; j = i++) {
                        if ((ring[i][1] > lat) != (ring[j][1] > lat)
                                && lng < (ring[j][0] - ring[i][0]) * (lat - ring[i][1]) / (ring[j][1] - ring[i][1]) + ring[i][0]) {
                            inside = !inside;
                        }
                    }
                }
                return inside;
            });
        }
        if (o.has("x")) {
            // a point: what lies within 50 m of it
            double[] c = toLngLat(o.get("x").getAsDouble(), o.get("y").getAsDouble(), wkid);
            // A point is tested as a fixed 50 m circle, whereas an ArcGIS query matches what the
            // point itself touches unless a distance is sent.
            return new Area(wkid, (lng, lat) -> haversine(lat, lng, c[1], c[0]) <= 50);
        }
        return null;
    }

    private static Area envelope(double xmin, double ymin, double xmax, double ymax, int wkid) {
        double[] a = toLngLat(xmin, ymin, wkid), b = toLngLat(xmax, ymax, wkid);
        return new Area(wkid, (lng, lat) -> lng >= Math.min(a[0], b[0]) && lng <= Math.max(a[0], b[0])
                && lat >= Math.min(a[1], b[1]) && lat <= Math.max(a[1], b[1]));
    }

    interface Test {
        boolean contains(double lng, double lat);
    }

    record Area(int wkid, Test test) {
    }

    /** "lat,lng" to {lat, lng}, or null when it is not a coordinate pair. */
    static double[] latLng(String s) {
        if (s == null) return null;
        // The "via:" prefix is dropped, so a via point still ends one leg and starts the next,
        // whereas Google's API routes through it without splitting the legs.
        String[] p = s.replace("via:", "").trim().split(",");
        if (p.length != 2) return null;
        try {
            return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Directions through origin, waypoints and destination: one straight leg (and one step) between each pair. */
    static JsonObject directions(String origin, String destination, String waypoints) {
        List<double[]> points = new ArrayList<>();
        List<String> names = new ArrayList<>();
        List<String> stops = new ArrayList<>();
        stops.add(origin);
        if (waypoints != null && !waypoints.isBlank()) {
            // Here "optimize:" is dropped and the stops keep their given order, whereas Google's
            // API may reorder them and return a waypoint_order.
            for (String w : waypoints.split("\\|")) if (!w.startsWith("optimize:")) stops.add(w);
        }
        stops.add(destination);
        JsonObject answer = new JsonObject();
        for (String s : stops) {
            double[] p = latLng(s);
            // Only "lat,lng" stops are accepted, and an address gives NOT_FOUND, whereas Google's
            // API would geocode it.
            if (p == null) {
                answer.addProperty("status", "NOT_FOUND");
                answer.add("routes", new JsonArray());
                answer.addProperty("error_message", "Not a lat,lng location: " + s);
                return answer;
            }
            points.add(p);
            names.add(String.format(Locale.ROOT, "%.6f,%.6f", p[0], p[1]));
        }
        JsonArray legs = new JsonArray();
        for (int i = 1; i < points.size(); i++) {
            double[] a = points.get(i - 1), b = points.get(i);
            // Each leg is a straight great-circle line driven at a fixed 40 km/h, not a route
            // along roads.
            double metres = haversine(a[0], a[1], b[0], b[1]);
            JsonObject step = new JsonObject();
            step.add("distance", textValue(metres));
            step.add("duration", duration(metres));
            step.addProperty("html_instructions", "Head to <b>" + names.get(i) + "</b>");
            step.add("start_location", location(a));
            step.add("end_location", location(b));
            JsonArray steps = new JsonArray();
            steps.add(step);
            JsonObject leg = new JsonObject();
            leg.add("distance", textValue(metres));
            leg.add("duration", duration(metres));
            leg.addProperty("start_address", names.get(i - 1));
            leg.addProperty("end_address", names.get(i));
            leg.add("start_location", location(a));
            leg.add("end_location", location(b));
            leg.add("steps", steps);
            legs.add(leg);
        }
        JsonObject polyline = new JsonObject();
        polyline.addProperty("points", encodePolyline(points));
        JsonObject route = new JsonObject();
        route.add("legs", legs);
        route.add("overview_polyline", polyline);
        JsonArray routes = new JsonArray();
        routes.add(route);
        answer.addProperty("status", "OK");
        answer.add("routes", routes);
        return answer;
    }

    private static JsonObject textValue(double metres) {
        JsonObject o = new JsonObject();
        o.addProperty("text", metres < 1000 ? Math.round(metres) + " m" : String.format(Locale.ROOT, "%.1f km", metres / 1000));
        o.addProperty("value", Math.round(metres));
        return o;
    }

    private static JsonObject duration(double metres) {
        long s = Math.round(metres / SPEED_MPS);
        JsonObject o = new JsonObject();
        o.addProperty("text", s < 3600 ? Math.max(1, Math.round(s / 60.0)) + " mins" : (s / 3600) + " hours " + Math.round((s % 3600) / 60.0) + " mins");
        o.addProperty("value", s);
        return o;
    }

    private static JsonObject location(double[] p) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", p[0]);
        o.addProperty("lng", p[1]);
        return o;
    }
}
