// Stand-in for ArcGIS Runtime's Multipart: the shared base of Polyline and Polygon (paths or rings of points).
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class Multipart extends Geometry {
  private final List<List<Point>> parts;

  Multipart(List<List<Point>> parts, SpatialReference spatialReference) {
    super(spatialReference);
    List<List<Point>> copy = new ArrayList<>();
    for (List<Point> part : parts) copy.add(Collections.unmodifiableList(new ArrayList<>(part)));
    this.parts = Collections.unmodifiableList(copy);
  }

  /**
   * Unlike ArcGIS Runtime's public getParts(), which returns an ImmutablePartCollection, this stub
   * gives its parts as package-private nested lists.
   */
  @Override
  List<List<Point>> parts() {
    return parts;
  }

  String partsJson(String key) {
    StringBuilder sb = new StringBuilder("{\"").append(key).append("\":[");
    for (int i = 0; i < parts.size(); i++) {
      if (i > 0) sb.append(',');
      appendPath(sb, parts.get(i));
    }
    return sb.append(']').append(srJson()).append('}').toString();
  }
}
