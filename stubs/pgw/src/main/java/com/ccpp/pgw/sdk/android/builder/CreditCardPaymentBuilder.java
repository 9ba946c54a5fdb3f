// Stand-in for the 2C2P PGW SDK's CreditCardPaymentBuilder: builds a payment from card details.
package com.ccpp.pgw.sdk.android.builder;

import com.ccpp.pgw.sdk.android.model.payment.CreditCardPayment;

public final class CreditCardPaymentBuilder {
  private final String cardNumber;
  private String securityCode;
  private int expiryMonth;
  private int expiryYear;
  private String name;
  private boolean storeCard;

  public CreditCardPaymentBuilder(String cardNumber) {
    this.cardNumber = cardNumber;
  }

  public CreditCardPaymentBuilder setSecurityCode(String securityCode) {
    this.securityCode = securityCode;
    return this;
  }

  public CreditCardPaymentBuilder setExpiryMonth(int expiryMonth) {
    this.expiryMonth = expiryMonth;
    return this;
  }

  public CreditCardPaymentBuilder setExpiryYear(int expiryYear) {
    this.expiryYear = expiryYear;
    return this;
  }

  public CreditCardPaymentBuilder setName(String name) {
    this.name = name;
    return this;
  }

  public CreditCardPaymentBuilder setStoreCard(boolean storeCard) {
    this.storeCard = storeCard;
    return this;
  }

  public CreditCardPayment build() {
    return new CreditCardPayment(cardNumber, null, securityCode, expiryMonth, expiryYear, name, storeCard);
  }
}
