// Stand-in for ArcGIS Runtime's GeodeticCurveType: how a geodetic operation joins two vertices.
package com.esri.arcgisruntime.geometry;

public enum GeodeticCurveType {
  /** Segments keep their shape as drawn in the geometry's coordinates (no geodesic densifying). */
  SHAPE_PRESERVING
}
