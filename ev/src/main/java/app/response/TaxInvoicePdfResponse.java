/*
 * Holds two JSON strings, data and message, bound by @SerializedName. Only data has a getter, so
 * message is reachable only through equals, hashCode and toString.
 */
package app.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TaxInvoicePdfResponse {
    @SerializedName("data")
    private String data;
    @SerializedName("message")
    private String message;

    /**
     * Returns data as held, null when the key is absent. Nothing here decodes or checks its
     * contents.
     */
    public final String getData() {
        return this.data;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TaxInvoicePdfResponse)) {
            return false;
        }
        TaxInvoicePdfResponse taxInvoicePdfResponse = (TaxInvoicePdfResponse)object;
        // Both fields go through null-safe Intrinsics.areEqual, data first, so two objects with
        // both fields null are equal.
        if (!Intrinsics.areEqual(this.data, taxInvoicePdfResponse.data)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, taxInvoicePdfResponse.message);
    }

    @Override
    public final int hashCode() {
        String data = this.data;
        int messageHash = 0;
        int dataHash = data == null ? 0 : data.hashCode();
        String message = this.message;
        if (message != null) {
            messageHash = message.hashCode();
        }
        // Example: data "a" (hash 97) with a null message gives 97 * 31 + 0 = 3007.
        return dataHash * 31 + messageHash;
    }

    @Override
    public final String toString() {
        // Both values print in full, so a long data string appears whole in the output.
        String data = this.data;
        String message = this.message;
        // The prefix is fixed text and does not follow the class name.
        return "GetTaxInvoicePDFResponse(data=" + data + ", message=" + message + ")";
    }
}
