// Stand-in for ArcGIS Runtime's AuthenticationChallenge: a request for authentication put to a challenge handler.
package com.esri.arcgisruntime.security;

public final class AuthenticationChallenge {
  AuthenticationChallenge() {
  }
}
