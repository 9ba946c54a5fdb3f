// Stand-in for ArcGIS Runtime's TileInfo: the levels of a tiling scheme.
package com.esri.arcgisruntime.arcgisservices;

import java.util.Collections;
import java.util.List;

public final class TileInfo {
  private final List<LevelOfDetail> levelsOfDetail;

  public TileInfo(List<LevelOfDetail> levelsOfDetail) {
    this.levelsOfDetail = Collections.unmodifiableList(levelsOfDetail);
  }

  public List<LevelOfDetail> getLevelsOfDetail() {
    return levelsOfDetail;
  }
}
