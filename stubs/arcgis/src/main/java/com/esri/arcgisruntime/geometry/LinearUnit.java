// Stand-in for ArcGIS Runtime's LinearUnit: a unit of length.
package com.esri.arcgisruntime.geometry;

public final class LinearUnit {
  private final LinearUnitId unitId;

  public LinearUnit(LinearUnitId unitId) {
    this.unitId = unitId;
  }

  double toMeters(double value) {
    return value * unitId.metres;
  }
}
