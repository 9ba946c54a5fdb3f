// Stand-in for ArcGIS Runtime's ArcGISMap: a basemap, operational layers and the viewpoint to start at.
package com.esri.arcgisruntime.mapping;

import java.util.ArrayList;
import java.util.List;

import com.esri.arcgisruntime.layers.Layer;

public final class ArcGISMap {
  private final Basemap basemap;
  private final List<Layer> operationalLayers = new ArrayList<>();
  private Viewpoint initialViewpoint;

  public ArcGISMap(Basemap basemap) {
    this.basemap = basemap;
  }

  public Basemap getBasemap() {
    return basemap;
  }

  public List<Layer> getOperationalLayers() {
    return operationalLayers;
  }

  public Viewpoint getInitialViewpoint() {
    return initialViewpoint;
  }

  public void setInitialViewpoint(Viewpoint initialViewpoint) {
    this.initialViewpoint = initialViewpoint;
  }
}
