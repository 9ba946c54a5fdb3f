// Stand-in for ArcGIS Runtime's ArcGISSublayer: one layer of a map image (dynamic) service.
package com.esri.arcgisruntime.layers;

public final class ArcGISSublayer {
  private final long id;
  private final String name;

  ArcGISSublayer(long id, String name) {
    this.id = id;
    this.name = name;
  }

  public long getId() {
    return id;
  }

  public String getName() {
    return name;
  }
}
