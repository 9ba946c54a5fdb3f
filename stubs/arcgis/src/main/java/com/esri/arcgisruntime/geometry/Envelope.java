// Stand-in for ArcGIS Runtime's Envelope: an axis-aligned rectangle.
package com.esri.arcgisruntime.geometry;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Envelope extends Geometry {
  private final double xMin, yMin, xMax, yMax;

  public Envelope(double xMin, double yMin, double xMax, double yMax, SpatialReference spatialReference) {
    super(spatialReference);
    this.xMin = Math.min(xMin, xMax);
    this.yMin = Math.min(yMin, yMax);
    this.xMax = Math.max(xMin, xMax);
    this.yMax = Math.max(yMin, yMax);
  }

  public double getXMin() {
    return xMin;
  }

  public double getYMin() {
    return yMin;
  }

  public double getXMax() {
    return xMax;
  }

  public double getYMax() {
    return yMax;
  }

  /** The ring of the four corners, clockwise, closed. */
  List<Point> ring() {
    SpatialReference sr = getSpatialReference();
    return Arrays.asList(new Point(xMin, yMin, sr), new Point(xMin, yMax, sr), new Point(xMax, yMax, sr),
        new Point(xMax, yMin, sr), new Point(xMin, yMin, sr));
  }

  @Override
  List<List<Point>> parts() {
    return Collections.singletonList(ring());
  }

  @Override
  Geometry withParts(List<List<Point>> parts, SpatialReference sr) {
    return new Polygon(parts, sr).getExtent();
  }

  @Override
  public String toJson() {
    return "{\"xmin\":" + num(xMin) + ",\"ymin\":" + num(yMin) + ",\"xmax\":" + num(xMax) + ",\"ymax\":" + num(yMax)
        + srJson() + "}";
  }
}
