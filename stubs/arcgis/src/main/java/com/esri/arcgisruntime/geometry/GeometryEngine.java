// Stand-in for ArcGIS Runtime's GeometryEngine: projection between WGS84 and Web Mercator, geodetic buffer and
// topological boundary, computed here (the buffer is made planar in an azimuthal equidistant projection centred on the
// geometry, on the WGS84 ellipsoid's Gaussian sphere there, and outlined by JTS).
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.locationtech.jts.algorithm.Orientation;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.LinearRing;
import org.locationtech.jts.operation.buffer.BufferOp;
import org.locationtech.jts.operation.buffer.BufferParameters;

public final class GeometryEngine {
  private static final double A = 6378137.0;               // WGS84 semi-major axis
  private static final double E2 = 6.69437999014e-3;       // WGS84 first eccentricity squared
  private static final double MAX_MERCATOR_LAT = 85.0511287798066;

  private GeometryEngine() {
  }

  /** The geometry in another spatial reference (WGS84 and Web Mercator); a geometry without one is taken as given. */
  public static Geometry project(Geometry geometry, SpatialReference to) {
    SpatialReference from = geometry.getSpatialReference();
    if (from == null || to == null || from.sameAs(to)) return geometry;
    if (!((from.isWgs84() && to.isWebMercator()) || (from.isWebMercator() && to.isWgs84()))) {
      throw new IllegalArgumentException("no projection from wkid " + from.getWkid() + " to " + to.getWkid());
    }
    boolean toMercator = to.isWebMercator();
    List<List<Point>> parts = new ArrayList<>();
    for (List<Point> part : geometry.parts()) {
      List<Point> out = new ArrayList<>(part.size());
      for (Point p : part) out.add(toMercator ? toWebMercator(p.getX(), p.getY(), to) : toWgs84(p.getX(), p.getY(), to));
      parts.add(out);
    }
    return geometry.withParts(parts, to);
  }

  private static Point toWebMercator(double lon, double lat, SpatialReference sr) {
    double phi = Math.toRadians(Math.max(-MAX_MERCATOR_LAT, Math.min(MAX_MERCATOR_LAT, lat)));
    return new Point(A * Math.toRadians(lon), A * Math.log(Math.tan(Math.PI / 4 + phi / 2)), sr);
  }

  private static Point toWgs84(double x, double y, SpatialReference sr) {
    double lon = Math.toDegrees(x / A);
    double lat = Math.toDegrees(2 * Math.atan(Math.exp(y / A)) - Math.PI / 2);
    return new Point(lon, lat, sr);
  }

  /**
   * A polygon holding every location within {@code distance} (in {@code unit}) of the geometry, measured on the
   * earth. Round caps and joins; {@code maxDeviation} would bound geodesic densifying, which SHAPE_PRESERVING does not
   * do.
   */
  public static Geometry bufferGeodetic(Geometry geometry, double distance, LinearUnit unit, double maxDeviation,
      GeodeticCurveType curveType) {
    SpatialReference inSr = geometry.getSpatialReference();
    Geometry geo = project(geometry, SpatialReferences.getWgs84());
    Envelope ext = geo.getExtent();
    if (ext == null) return new Polygon(Collections.<List<Point>>emptyList(), inSr);
    Aeqd proj = new Aeqd((ext.getYMin() + ext.getYMax()) / 2, (ext.getXMin() + ext.getXMax()) / 2);

    GeometryFactory gf = new GeometryFactory();
    List<org.locationtech.jts.geom.Geometry> pieces = new ArrayList<>();
    boolean area = geo instanceof Polygon || geo instanceof Envelope;
    for (List<Point> part : geo.parts()) {
      Coordinate[] cs = new Coordinate[part.size()];
      for (int i = 0; i < cs.length; i++) cs[i] = proj.forward(part.get(i).getX(), part.get(i).getY());
      if (cs.length == 1) {
        pieces.add(gf.createPoint(cs[0]));
      } else if (area && cs.length >= 3) {
        if (!cs[0].equals2D(cs[cs.length - 1])) {
          Coordinate[] closed = new Coordinate[cs.length + 1];
          System.arraycopy(cs, 0, closed, 0, cs.length);
          closed[cs.length] = new Coordinate(cs[0]);
          cs = closed;
        }
        pieces.add(gf.createPolygon(cs));
      } else if (cs.length >= 2) {
        pieces.add(gf.createLineString(cs));
      }
    }
    org.locationtech.jts.geom.Geometry planar = gf.buildGeometry(pieces);
    if (area) planar = planar.union();
    BufferParameters params = new BufferParameters(16, BufferParameters.CAP_ROUND, BufferParameters.JOIN_ROUND, 5.0);
    org.locationtech.jts.geom.Geometry buffered = BufferOp.bufferOp(planar, unit.toMeters(distance), params);

    List<List<Point>> rings = new ArrayList<>();
    SpatialReference wgs84 = SpatialReferences.getWgs84();
    for (int g = 0; g < buffered.getNumGeometries(); g++) {
      org.locationtech.jts.geom.Geometry part = buffered.getGeometryN(g);
      if (!(part instanceof org.locationtech.jts.geom.Polygon)) continue;
      org.locationtech.jts.geom.Polygon poly = (org.locationtech.jts.geom.Polygon) part;
      rings.add(ring(poly.getExteriorRing(), true, proj, wgs84));
      for (int h = 0; h < poly.getNumInteriorRing(); h++) rings.add(ring(poly.getInteriorRingN(h), false, proj, wgs84));
    }
    Geometry result = new Polygon(rings, wgs84);
    return inSr == null ? result : project(result, inSr);
  }

  /** Esri rings: outer rings clockwise, holes counter-clockwise. */
  private static List<Point> ring(LinearRing r, boolean outer, Aeqd proj, SpatialReference sr) {
    Coordinate[] cs = r.getCoordinates();
    boolean ccw = Orientation.isCCW(cs);
    List<Point> pts = new ArrayList<>(cs.length);
    for (Coordinate c : cs) pts.add(proj.inverse(c.x, c.y, sr));
    if (ccw == outer) Collections.reverse(pts);
    return pts;
  }

  /**
   * The boundary: the end points of a polyline's paths (an end shared by an even number of paths is not on it), the
   * rings of a polygon or envelope as a polyline, and nothing for points.
   */
  public static Geometry boundary(Geometry geometry) {
    SpatialReference sr = geometry.getSpatialReference();
    if (geometry instanceof Polyline) {
      Map<String, Point> ends = new LinkedHashMap<>();
      Map<String, Integer> counts = new LinkedHashMap<>();
      for (List<Point> path : geometry.parts()) {
        if (path.isEmpty()) continue;
        for (Point p : new Point[] {path.get(0), path.get(path.size() - 1)}) {
          String key = p.getX() + "," + p.getY();
          ends.putIfAbsent(key, p);
          counts.merge(key, 1, Integer::sum);
        }
      }
      List<Point> odd = new ArrayList<>();
      for (Map.Entry<String, Integer> e : counts.entrySet()) {
        if (e.getValue() % 2 == 1) odd.add(ends.get(e.getKey()));
      }
      return new Multipoint(odd, sr);
    }
    if (geometry instanceof Polygon || geometry instanceof Envelope) {
      return new Polyline(geometry.parts(), sr);
    }
    return new Multipoint(Collections.<Point>emptyList(), sr);
  }

  /** Azimuthal equidistant projection on the Gaussian sphere of the WGS84 ellipsoid at the centre latitude. */
  private static final class Aeqd {
    private final double lat0, lon0, r;

    Aeqd(double lat0deg, double lon0deg) {
      this.lat0 = Math.toRadians(lat0deg);
      this.lon0 = Math.toRadians(lon0deg);
      double s2 = Math.sin(lat0) * Math.sin(lat0);
      double m = A * (1 - E2) / Math.pow(1 - E2 * s2, 1.5);
      double n = A / Math.sqrt(1 - E2 * s2);
      this.r = Math.sqrt(m * n);
    }

    Coordinate forward(double lonDeg, double latDeg) {
      double lat = Math.toRadians(latDeg), dLon = Math.toRadians(lonDeg) - lon0;
      double cosC = Math.sin(lat0) * Math.sin(lat) + Math.cos(lat0) * Math.cos(lat) * Math.cos(dLon);
      double c = Math.acos(Math.max(-1, Math.min(1, cosC)));
      double k = c < 1e-12 ? 1 : c / Math.sin(c);
      double x = r * k * Math.cos(lat) * Math.sin(dLon);
      double y = r * k * (Math.cos(lat0) * Math.sin(lat) - Math.sin(lat0) * Math.cos(lat) * Math.cos(dLon));
      return new Coordinate(x, y);
    }

    Point inverse(double x, double y, SpatialReference sr) {
      double rho = Math.hypot(x, y);
      if (rho < 1e-9) return new Point(Math.toDegrees(lon0), Math.toDegrees(lat0), sr);
      double c = rho / r;
      double lat = Math.asin(Math.cos(c) * Math.sin(lat0) + y * Math.sin(c) * Math.cos(lat0) / rho);
      double lon = lon0 + Math.atan2(x * Math.sin(c), rho * Math.cos(lat0) * Math.cos(c) - y * Math.sin(lat0) * Math.sin(c));
      return new Point(Math.toDegrees(lon), Math.toDegrees(lat), sr);
    }
  }
}
