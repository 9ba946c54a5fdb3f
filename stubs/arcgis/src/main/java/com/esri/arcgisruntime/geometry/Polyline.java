// Stand-in for ArcGIS Runtime's Polyline: one or more paths of points.
package com.esri.arcgisruntime.geometry;

import java.util.Collections;
import java.util.List;

public final class Polyline extends Multipart {
  public Polyline(PointCollection points) {
    this(points, points.spatialReference());
  }

  public Polyline(PointCollection points, SpatialReference spatialReference) {
    super(Collections.singletonList(points.points()), spatialReference);
  }

  Polyline(List<List<Point>> paths, SpatialReference spatialReference) {
    super(paths, spatialReference);
  }

  @Override
  Geometry withParts(List<List<Point>> parts, SpatialReference sr) {
    return new Polyline(parts, sr);
  }

  @Override
  public String toJson() {
    return partsJson("paths");
  }
}
