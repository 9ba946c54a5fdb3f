// Stand-in for ArcGIS Runtime's ServiceFeatureTable: a feature service layer, named by its URL.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.security.UserCredential;

public final class ServiceFeatureTable {
  private final String uri;
  private UserCredential credential;

  public ServiceFeatureTable(String uri) {
    this.uri = uri;
  }

  public String getUri() {
    return uri;
  }

  public UserCredential getCredential() {
    return credential;
  }

  public void setCredential(UserCredential credential) {
    this.credential = credential;
  }
}
