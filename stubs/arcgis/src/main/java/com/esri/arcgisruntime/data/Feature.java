// Stand-in for ArcGIS Runtime's Feature: a row of a feature table, with its attributes and geometry.
package com.esri.arcgisruntime.data;

import java.util.Collections;
import java.util.Map;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.mapping.GeoElement;
import com.esri.arcgisruntime.mapping.view.MapView;

public final class Feature implements GeoElement {
  private final Map<String, Object> attributes;
  private final Geometry geometry;

  public Feature(Map<String, Object> attributes, Geometry geometry) {
    this.attributes = Collections.unmodifiableMap(attributes);
    this.geometry = geometry;
  }

  @Override
  public Map<String, Object> getAttributes() {
    return attributes;
  }

  @Override
  public Geometry getGeometry() {
    return geometry;
  }

  /** Where a callout for this feature goes: on a point feature its point, otherwise the tapped location. */
  public Point computeCalloutLocation(Point tapLocation, MapView mapView) {
    if (geometry instanceof Point) {
      return tapLocation == null || tapLocation.getSpatialReference() == null
          ? (Point) geometry
          : (Point) GeometryEngine.project(geometry, tapLocation.getSpatialReference());
    }
    return tapLocation;
  }
}
