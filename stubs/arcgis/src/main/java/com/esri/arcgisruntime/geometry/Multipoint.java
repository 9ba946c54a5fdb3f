// Stand-in for ArcGIS Runtime's Multipoint: an unordered set of points.
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This stub has no public way to read the points back, unlike ArcGIS Runtime's Multipoint, which
 * gives them through getPoints.
 */
public final class Multipoint extends Geometry {
  private final List<Point> points = new ArrayList<>();

  public Multipoint(Iterable<Point> points, SpatialReference spatialReference) {
    super(spatialReference);
    for (Point p : points) this.points.add(p);
  }

  @Override
  List<List<Point>> parts() {
    List<List<Point>> parts = new ArrayList<>();
    for (Point p : points) parts.add(Collections.singletonList(p));
    return parts;
  }

  @Override
  Geometry withParts(List<List<Point>> parts, SpatialReference sr) {
    List<Point> pts = new ArrayList<>();
    for (List<Point> part : parts) pts.addAll(part);
    return new Multipoint(pts, sr);
  }

  @Override
  public String toJson() {
    StringBuilder sb = new StringBuilder("{\"points\":");
    appendPath(sb, points);
    return sb.append(srJson()).append('}').toString();
  }
}
