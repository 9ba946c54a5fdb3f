// Stand-in for the 2C2P PGW SDK's TransactionRequestBuilder: builds the request for a payment token.
package com.ccpp.pgw.sdk.android.builder;

import com.ccpp.pgw.sdk.android.model.api.request.TransactionRequest;
import com.ccpp.pgw.sdk.android.model.payment.CreditCardPayment;

public final class TransactionRequestBuilder {
  private final String paymentToken;
  private CreditCardPayment payment;

  public TransactionRequestBuilder(String paymentToken) {
    this.paymentToken = paymentToken;
  }

  public TransactionRequestBuilder withCreditCardPayment(CreditCardPayment payment) {
    this.payment = payment;
    return this;
  }

  public TransactionRequest build() {
    return new TransactionRequest(paymentToken, payment);
  }
}
