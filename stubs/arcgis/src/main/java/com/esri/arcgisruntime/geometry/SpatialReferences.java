// Stand-in for ArcGIS Runtime's SpatialReferences: WGS84 (4326) and Web Mercator (3857).
package com.esri.arcgisruntime.geometry;

public final class SpatialReferences {
  /** Kotlin callers read this as the property {@code SpatialReferences.wgs84}. */
  public static final SpatialReference wgs84 = new SpatialReference(4326);
  private static final SpatialReference WEB_MERCATOR = new SpatialReference(3857);

  private SpatialReferences() {
  }

  public static SpatialReference getWgs84() {
    return wgs84;
  }

  public static SpatialReference getWebMercator() {
    return WEB_MERCATOR;
  }
}
