// Stand-in for ArcGIS Runtime's ArcGISRuntimeEnvironment: takes the licence string the app passes. This stand-in knows
// no valid key, so the runtime stays at the developer licence level; nothing here is gated by it.
package com.esri.arcgisruntime;

public final class ArcGISRuntimeEnvironment {
  private static String license;

  private ArcGISRuntimeEnvironment() {
  }

  public static void setLicense(String licenseString) {
    license = licenseString;
  }
}
