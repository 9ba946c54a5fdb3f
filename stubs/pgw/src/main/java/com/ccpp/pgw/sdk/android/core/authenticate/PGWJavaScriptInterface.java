// Stand-in for the 2C2P PGW SDK's PGWJavaScriptInterface: the object a 3-D Secure page calls when it is done. The page
// calls postMessage with a JSON object {"responseCode", "responseDescription", "transactionID", "redirectUrl"}; the
// callback gets it as a TransactionResultResponse (or a failure when it is not such JSON).
package com.ccpp.pgw.sdk.android.core.authenticate;

import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import com.ccpp.pgw.sdk.android.callback.TransactionResultCallback;
import com.ccpp.pgw.sdk.android.model.api.response.TransactionResultResponse;

public class PGWJavaScriptInterface {
  private final TransactionResultCallback callback;

  public PGWJavaScriptInterface(TransactionResultCallback callback) {
    this.callback = callback;
  }

  @JavascriptInterface
  public void postMessage(String json) {
    try {
      JSONObject o = new JSONObject(json);
      callback.onResponse(new TransactionResultResponse(o.getString("responseCode"), o.optString("responseDescription", null),
          o.optString("transactionID", null), o.optString("redirectUrl", null)));
    } catch (JSONException e) {
      callback.onFailure(e);
    }
  }
}
