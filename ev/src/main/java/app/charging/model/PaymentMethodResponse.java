package app.charging.model;

import java.util.List;

import ob.l_2;

import p7.b_2;

/**
 * The list may be null; equals and hashCode treat null as a value of its own.
 */
public final class PaymentMethodResponse {
    @b_2("paymentMethod")
    private List<PaymentMethod> paymentMethod;

    public List<PaymentMethod> getPaymentMethod() {
        return paymentMethod;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PaymentMethodResponse)) return false;
        PaymentMethodResponse paymentMethodResponse = (PaymentMethodResponse) obj;
        if (!l_2.a(paymentMethod, paymentMethodResponse.paymentMethod)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Null gives 0; otherwise the List contract makes the hash depend on element order.
        int result = paymentMethod == null ? 0 : paymentMethod.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PaymentMethodResponse(paymentMethod=" + paymentMethod + ")";
    }
}
