// Stand-in for ArcGIS Runtime's Symbol: how a graphic would be drawn (nothing is drawn here).
package com.esri.arcgisruntime.symbology;

public abstract class Symbol {
  Symbol() {
  }
}
