// Stand-in for ArcGIS Runtime's AuthenticationChallengeHandler: answers authentication challenges.
package com.esri.arcgisruntime.security;

public interface AuthenticationChallengeHandler {
  AuthenticationChallengeResponse handleChallenge(AuthenticationChallenge challenge);
}
