/*
 * PaymentWallet that only holds the PaymentGateway given to its constructor, in source.
 */
package app.payment;

import app.ads.PaymentGateway;

public final class MethodHolder implements PaymentWallet {
    public final PaymentGateway source;

    public MethodHolder(PaymentGateway paymentGateway) {
        this.source = paymentGateway;
    }
}
