// Stand-in for ArcGIS Runtime's Polygon: closed rings (outer rings clockwise, holes counter-clockwise).
package com.esri.arcgisruntime.geometry;

import java.util.List;

public final class Polygon extends Multipart {
  Polygon(List<List<Point>> rings, SpatialReference spatialReference) {
    super(rings, spatialReference);
  }

  @Override
  Geometry withParts(List<List<Point>> parts, SpatialReference sr) {
    return new Polygon(parts, sr);
  }

  @Override
  public String toJson() {
    return partsJson("rings");
  }
}
