// Stand-in for ArcGIS Runtime's GraphicsOverlay: a list of graphics over the map.
package com.esri.arcgisruntime.mapping.view;

import java.util.ArrayList;
import java.util.List;

public final class GraphicsOverlay {
  private final List<Graphic> graphics = new ArrayList<>();

  public List<Graphic> getGraphics() {
    return graphics;
  }
}
