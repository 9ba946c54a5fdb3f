// Stand-in for ArcGIS Runtime's IdentifyLayerResult: the elements of one layer found at a tapped place.
package com.esri.arcgisruntime.mapping.view;

import java.util.Collections;
import java.util.List;

import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.mapping.GeoElement;

public final class IdentifyLayerResult {
  private final Layer layer;
  private final List<GeoElement> elements;

  IdentifyLayerResult(Layer layer, List<GeoElement> elements) {
    this.layer = layer;
    this.elements = Collections.unmodifiableList(elements);
  }

  public List<GeoElement> getElements() {
    return elements;
  }
}
