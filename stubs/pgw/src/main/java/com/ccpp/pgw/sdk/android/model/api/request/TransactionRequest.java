// Stand-in for the 2C2P PGW SDK's TransactionRequest: a payment token with the payment to make for it.
package com.ccpp.pgw.sdk.android.model.api.request;

import com.ccpp.pgw.sdk.android.model.payment.CreditCardPayment;

public final class TransactionRequest {
  private final String paymentToken;
  private final CreditCardPayment payment;

  public TransactionRequest(String paymentToken, CreditCardPayment payment) {
    this.paymentToken = paymentToken;
    this.payment = payment;
  }

  public String getPaymentToken() {
    return paymentToken;
  }

  public CreditCardPayment getPayment() {
    return payment;
  }
}
