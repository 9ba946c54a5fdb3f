// Stand-in for ArcGIS Runtime's SelfSignedResponse: whether to trust a server certificate the platform does not.
package com.esri.arcgisruntime.security;

public final class SelfSignedResponse {
  private final boolean trust;
  private final boolean cacheResponse;

  public SelfSignedResponse(boolean trust, boolean cacheResponse) {
    this.trust = trust;
    this.cacheResponse = cacheResponse;
  }

  public boolean isTrust() {
    return trust;
  }
}
