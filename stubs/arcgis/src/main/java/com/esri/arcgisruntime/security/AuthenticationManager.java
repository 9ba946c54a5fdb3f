// Stand-in for ArcGIS Runtime's AuthenticationManager: where the app hands its certificate listener to the runtime's
// HTTP calls.
package com.esri.arcgisruntime.security;

import com.esri.arcgisruntime.internal.Http;

public final class AuthenticationManager {
  private AuthenticationManager() {
  }

  public static void setSelfSignedCertificateListener(SelfSignedCertificateListener listener) {
    Http.setSelfSignedCertificateListener(listener);
  }
}
