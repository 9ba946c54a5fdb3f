// Stand-in for the 2C2P PGW SDK's PGWWebViewClient: the WebViewClient for the 3-D Secure pages (plain page loading).
package com.ccpp.pgw.sdk.android.core.authenticate;

import android.webkit.WebViewClient;

public class PGWWebViewClient extends WebViewClient {
  public PGWWebViewClient() {
  }
}
