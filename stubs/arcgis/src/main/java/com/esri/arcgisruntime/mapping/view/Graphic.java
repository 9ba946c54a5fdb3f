// Stand-in for ArcGIS Runtime's Graphic: a geometry with the symbol it would be drawn with.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.symbology.Symbol;

public final class Graphic {
  private final Geometry geometry;
  private final Symbol symbol;

  public Graphic(Geometry geometry, Symbol symbol) {
    this.geometry = geometry;
    this.symbol = symbol;
  }

  public Geometry getGeometry() {
    return geometry;
  }

  public Symbol getSymbol() {
    return symbol;
  }
}
