// Stand-in for ArcGIS Runtime's MapServiceInfo: what a map service says of itself (here its tiling scheme).
package com.esri.arcgisruntime.arcgisservices;

public final class MapServiceInfo {
  private final TileInfo tileInfo;

  public MapServiceInfo(TileInfo tileInfo) {
    this.tileInfo = tileInfo;
  }

  public TileInfo getTileInfo() {
    return tileInfo;
  }
}
