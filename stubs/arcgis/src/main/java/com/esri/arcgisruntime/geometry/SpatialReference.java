// Stand-in for ArcGIS Runtime's SpatialReference: a coordinate system named by its well-known id.
package com.esri.arcgisruntime.geometry;

/**
 * Apps cannot build their own references in this stub, unlike ArcGIS Runtime, whose
 * SpatialReference.create accepts a wkid.
 */
public final class SpatialReference {
  private final int wkid;

  SpatialReference(int wkid) {
    this.wkid = wkid;
  }

  public int getWkid() {
    return wkid;
  }

  boolean isWebMercator() {
    return wkid == 3857 || wkid == 102100 || wkid == 102113 || wkid == 900913;
  }

  boolean isWgs84() {
    return wkid == 4326;
  }

  boolean sameAs(SpatialReference other) {
    return other != null && (wkid == other.wkid || (isWebMercator() && other.isWebMercator()));
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof SpatialReference && sameAs((SpatialReference) o);
  }

  @Override
  public int hashCode() {
    return isWebMercator() ? 3857 : wkid;
  }
}
