// Stand-in for ArcGIS Runtime's UserCredential: a user name and password for a secured service.
package com.esri.arcgisruntime.security;

public final class UserCredential {
  private final String username;
  private final String password;

  public UserCredential(String username, String password) {
    this.username = username;
    this.password = password;
  }

  public String getUsername() {
    return username;
  }

  public String getPassword() {
    return password;
  }
}
