// Stand-in for ArcGIS Runtime's PointCollection: an ordered list of points that builds lines.
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub has no add or remove methods, unlike ArcGIS Runtime's PointCollection, which is a
 * mutable list of points.
 */
public final class PointCollection {
  private final List<Point> points = new ArrayList<>();
  private final SpatialReference spatialReference;

  public PointCollection(Iterable<Point> points) {
    this(points, null);
  }

  public PointCollection(Iterable<Point> points, SpatialReference spatialReference) {
    for (Point p : points) this.points.add(p);
    SpatialReference sr = spatialReference;
    if (sr == null && !this.points.isEmpty()) sr = this.points.get(0).getSpatialReference();
    this.spatialReference = sr;
  }

  List<Point> points() {
    return points;
  }

  SpatialReference spatialReference() {
    return spatialReference;
  }
}
