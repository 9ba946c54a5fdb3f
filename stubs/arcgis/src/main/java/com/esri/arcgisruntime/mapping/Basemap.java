// Stand-in for ArcGIS Runtime's Basemap: the layers under a map's operational layers.
package com.esri.arcgisruntime.mapping;

import java.util.ArrayList;
import java.util.List;

import com.esri.arcgisruntime.layers.Layer;

public final class Basemap {
  private final List<Layer> baseLayers = new ArrayList<>();

  public Basemap(Layer baseLayer) {
    baseLayers.add(baseLayer);
  }

  public List<Layer> getBaseLayers() {
    return baseLayers;
  }
}
