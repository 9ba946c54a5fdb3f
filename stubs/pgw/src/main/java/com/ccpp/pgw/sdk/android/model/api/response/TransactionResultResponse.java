// Stand-in for the 2C2P PGW SDK's TransactionResultResponse: the outcome of a transaction ("2000" paid, "1000" go to
// redirectUrl for 3-D Secure, other codes not paid).
package com.ccpp.pgw.sdk.android.model.api.response;

public final class TransactionResultResponse {
  private final String responseCode;
  private final String responseDescription;
  private final String transactionID;
  private final String redirectUrl;

  public TransactionResultResponse(String responseCode, String responseDescription, String transactionID, String redirectUrl) {
    this.responseCode = responseCode;
    this.responseDescription = responseDescription;
    this.transactionID = transactionID;
    this.redirectUrl = redirectUrl;
  }

  public String getResponseCode() {
    return responseCode;
  }

  public String getResponseDescription() {
    return responseDescription;
  }

  public String getTransactionID() {
    return transactionID;
  }

  public String getRedirectUrl() {
    return redirectUrl;
  }
}
