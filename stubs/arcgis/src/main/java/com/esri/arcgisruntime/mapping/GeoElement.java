// Stand-in for ArcGIS Runtime's GeoElement: something on the map with attributes and a geometry.
package com.esri.arcgisruntime.mapping;

import java.util.Map;

import com.esri.arcgisruntime.geometry.Geometry;

public interface GeoElement {
  Map<String, Object> getAttributes();

  Geometry getGeometry();
}
