// Stand-in for ArcGIS Runtime's Geometry: the base of the geometry types, with Esri JSON output.
package com.esri.arcgisruntime.geometry;

import java.math.BigDecimal;
import java.util.List;

public abstract class Geometry {
  private final SpatialReference spatialReference;

  Geometry(SpatialReference spatialReference) {
    this.spatialReference = spatialReference;
  }

  public SpatialReference getSpatialReference() {
    return spatialReference;
  }

  /** Every vertex, part by part. */
  abstract List<List<Point>> parts();

  /** The same shape with new vertices and reference. */
  abstract Geometry withParts(List<List<Point>> parts, SpatialReference sr);

  /** The smallest envelope holding every vertex, in this geometry's reference (null when empty). */
  public Envelope getExtent() {
    double xmin = Double.POSITIVE_INFINITY, ymin = Double.POSITIVE_INFINITY;
    double xmax = Double.NEGATIVE_INFINITY, ymax = Double.NEGATIVE_INFINITY;
    for (List<Point> part : parts()) {
      for (Point p : part) {
        xmin = Math.min(xmin, p.getX());
        ymin = Math.min(ymin, p.getY());
        xmax = Math.max(xmax, p.getX());
        ymax = Math.max(ymax, p.getY());
      }
    }
    if (xmin > xmax) return null;
    return new Envelope(xmin, ymin, xmax, ymax, spatialReference);
  }

  /** Esri JSON, as ArcGIS REST services take it. */
  public abstract String toJson();

  static String num(double d) {
    if (Double.isNaN(d) || Double.isInfinite(d)) return "null";
    return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
  }

  String srJson() {
    return spatialReference == null ? "" : ",\"spatialReference\":{\"wkid\":" + spatialReference.getWkid() + "}";
  }

  static void appendPath(StringBuilder sb, List<Point> path) {
    sb.append('[');
    for (int i = 0; i < path.size(); i++) {
      if (i > 0) sb.append(',');
      sb.append('[').append(num(path.get(i).getX())).append(',').append(num(path.get(i).getY())).append(']');
    }
    sb.append(']');
  }
}
