// Stand-in for the 2C2P PGW SDK's PGWSDK: set up with a merchant id, it proceeds transactions. There is no payment
// service behind it, so a transaction answers not paid ("9000") unless a test's own call has set the answer with
// answerPaid() (code "2000", the transaction id being the payment token) or answerRedirect(url) (code "1000", 3-D
// Secure at that url); answerUnpaid() goes back to not paid.
package com.ccpp.pgw.sdk.android.core;

import android.content.Context;

import com.ccpp.pgw.sdk.android.callback.TransactionResultCallback;
import com.ccpp.pgw.sdk.android.enums.APIEnvironment;
import com.ccpp.pgw.sdk.android.model.api.request.TransactionRequest;
import com.ccpp.pgw.sdk.android.model.api.response.TransactionResultResponse;

public final class PGWSDK {
  public static final class Builder {
    private final Context context;
    private String merchantID;
    private APIEnvironment environment = APIEnvironment.SANDBOX;

    Builder(Context context) {
      this.context = context;
    }

    public Builder setMerchantID(String merchantID) {
      this.merchantID = merchantID;
      return this;
    }

    public Builder setAPIEnvironment(APIEnvironment environment) {
      this.environment = environment;
      return this;
    }

    public void init() {
      instance = new PGWSDK(merchantID, environment);
    }
  }

  private static PGWSDK instance;
  private static String answerCode = "9000";
  private static String answerRedirectUrl;

  private final String merchantID;
  private final APIEnvironment environment;

  private PGWSDK(String merchantID, APIEnvironment environment) {
    this.merchantID = merchantID;
    this.environment = environment;
  }

  public static Builder builder(Context context) {
    return new Builder(context);
  }

  public static PGWSDK getInstance() {
    if (instance == null) throw new IllegalStateException("PGWSDK is not initialised: call builder(context)...init() first");
    return instance;
  }

  /** Test hook: later transactions are paid. */
  public static void answerPaid() {
    answerCode = "2000";
    answerRedirectUrl = null;
  }

  /** Test hook: later transactions ask for 3-D Secure at the url. */
  public static void answerRedirect(String redirectUrl) {
    answerCode = "1000";
    answerRedirectUrl = redirectUrl;
  }

  /** Test hook: later transactions are not paid (the default). */
  public static void answerUnpaid() {
    answerCode = "9000";
    answerRedirectUrl = null;
  }

  public void proceedTransaction(TransactionRequest request, TransactionResultCallback callback) {
    if (merchantID == null || merchantID.isEmpty()) {
      callback.onFailure(new IllegalStateException("no merchant id"));
      return;
    }
    if (request.getPaymentToken() == null || request.getPaymentToken().isEmpty() || request.getPayment() == null) {
      callback.onFailure(new IllegalArgumentException("a payment token and a payment are required"));
      return;
    }
    switch (answerCode) {
      case "2000":
        callback.onResponse(new TransactionResultResponse("2000", "Transaction is successful.", request.getPaymentToken(), null));
        break;
      case "1000":
        callback.onResponse(new TransactionResultResponse("1000", "Redirect to authenticate.", null, answerRedirectUrl));
        break;
      default:
        callback.onResponse(new TransactionResultResponse("9000", "Transaction is not paid.", null, null));
    }
  }
}
