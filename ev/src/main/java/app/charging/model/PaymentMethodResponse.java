/*
 * Wraps the list under the JSON key paymentMethod. Equality and hash defer to List, so they depend
 * on each PaymentMethod's own equals and on element order; a missing key leaves the list null.
 */
package app.charging.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PaymentMethodResponse {
    @SerializedName("paymentMethod")
    private List<PaymentMethod> paymentMethod;

    public List<PaymentMethod> getPaymentMethod() {
        return paymentMethod;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PaymentMethodResponse)) return false;
        PaymentMethodResponse paymentMethodResponse = (PaymentMethodResponse) obj;
        if (!Intrinsics.areEqual(paymentMethod, paymentMethodResponse.paymentMethod)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = paymentMethod == null ? 0 : paymentMethod.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PaymentMethodResponse(paymentMethod=" + paymentMethod + ")";
    }
}
