// Stand-in for ArcGIS Runtime's SelfSignedCertificateListener: asked about server certificates the platform does not trust.
package com.esri.arcgisruntime.security;

import java.security.cert.X509Certificate;

public interface SelfSignedCertificateListener {
  SelfSignedResponse checkServerTrusted(X509Certificate[] certificateChain, String authenticationType);
}
