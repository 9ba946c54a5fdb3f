// Stand-in for ArcGIS Runtime's Point: an x/y position (x = longitude, y = latitude in WGS84).
package com.esri.arcgisruntime.geometry;

import java.util.Collections;
import java.util.List;

/**
 * This stub holds only x and y, unlike ArcGIS Runtime's Point, which can also carry z and m
 * values.
 */
public final class Point extends Geometry {
  private final double x;
  private final double y;

  public Point(double x, double y) {
    this(x, y, null);
  }

  public Point(double x, double y, SpatialReference spatialReference) {
    super(spatialReference);
    this.x = x;
    this.y = y;
  }

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }

  @Override
  List<List<Point>> parts() {
    return Collections.singletonList(Collections.singletonList(this));
  }

  @Override
  Geometry withParts(List<List<Point>> parts, SpatialReference sr) {
    Point p = parts.get(0).get(0);
    return new Point(p.x, p.y, sr);
  }

  @Override
  public String toJson() {
    return "{\"x\":" + num(x) + ",\"y\":" + num(y) + srJson() + "}";
  }

  @Override
  public String toString() {
    return "Point[x=" + x + ", y=" + y + "]";
  }
}
