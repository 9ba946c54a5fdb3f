// Stand-in for the 2C2P PGW SDK's CardTokenPaymentBuilder: builds a payment from a stored card's token.
package com.ccpp.pgw.sdk.android.builder;

import com.ccpp.pgw.sdk.android.model.payment.CreditCardPayment;

public final class CardTokenPaymentBuilder {
  private final String cardToken;

  public CardTokenPaymentBuilder(String cardToken) {
    this.cardToken = cardToken;
  }

  public CreditCardPayment build() {
    return new CreditCardPayment(null, cardToken, null, 0, 0, null, false);
  }
}
