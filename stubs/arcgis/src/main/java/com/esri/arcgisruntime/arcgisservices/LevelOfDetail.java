// Stand-in for ArcGIS Runtime's LevelOfDetail: one zoom level of a tiling scheme.
package com.esri.arcgisruntime.arcgisservices;

public final class LevelOfDetail {
  private final int level;
  private final double resolution;
  private final double scale;

  public LevelOfDetail(int level, double resolution, double scale) {
    this.level = level;
    this.resolution = resolution;
    this.scale = scale;
  }

  public double getScale() {
    return scale;
  }
}
