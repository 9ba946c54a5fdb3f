// Stand-in for ArcGIS Runtime's AuthenticationChallengeResponse: a handler's answer to a challenge.
package com.esri.arcgisruntime.security;

public final class AuthenticationChallengeResponse {
  public enum Action {
    CONTINUE_WITH_SELF_SIGNED_RESPONSE
  }

  private final Action action;
  private final Object parameter;

  public AuthenticationChallengeResponse(Action action, Object parameter) {
    this.action = action;
    this.parameter = parameter;
  }
}
