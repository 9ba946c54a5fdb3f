// Stand-in for ArcGIS Runtime's LinearUnitId: the length units the app names, with their size in metres.
package com.esri.arcgisruntime.geometry;

public enum LinearUnitId {
  METERS(1.0);

  final double metres;

  LinearUnitId(double metres) {
    this.metres = metres;
  }
}
