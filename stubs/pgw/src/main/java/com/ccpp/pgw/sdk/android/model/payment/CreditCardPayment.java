// Stand-in for the 2C2P PGW SDK's CreditCardPayment: card details, or a stored card's token, to pay with.
package com.ccpp.pgw.sdk.android.model.payment;

public final class CreditCardPayment {
  private final String cardNumber;
  private final String cardToken;
  private final String securityCode;
  private final int expiryMonth;
  private final int expiryYear;
  private final String name;
  private final boolean storeCard;

  public CreditCardPayment(String cardNumber, String cardToken, String securityCode, int expiryMonth, int expiryYear,
      String name, boolean storeCard) {
    this.cardNumber = cardNumber;
    this.cardToken = cardToken;
    this.securityCode = securityCode;
    this.expiryMonth = expiryMonth;
    this.expiryYear = expiryYear;
    this.name = name;
    this.storeCard = storeCard;
  }
}
