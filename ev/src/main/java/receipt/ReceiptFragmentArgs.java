/*
 * Navigation arguments for the receipt screen, carrying one required, non-null receipt number read
 * from a Bundle under the key receiptNo. fromBundle rejects a missing key and a null value with
 * separate IllegalArgumentException messages. Equality, hash code and string form all derive from
 * that single field.
 */
package receipt;

import util.BundleArgsValidator;


import androidx.navigation.NavArgs;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiptFragmentArgs implements NavArgs {
    public final String receiptNo;

    public ReceiptFragmentArgs(String str) {
        this.receiptNo = str;
    }

    public static final ReceiptFragmentArgs fromBundle(Bundle bundle) {
        Class<ReceiptFragmentArgs> cls = ReceiptFragmentArgs.class;
        String str = "receiptNo";
        // The key check comes first, so an absent key and a key mapped to null give different
        // errors.
        if (BundleArgsValidator.containsArgument(bundle, "bundle", cls, str)) {
            String string = bundle.getString(str);
            if (string != null) {
                return new ReceiptFragmentArgs(string);
            }
            throw new IllegalArgumentException("Argument \"receiptNo\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"receiptNo\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceiptFragmentArgs)) {
            return false;
        }
        // Two instances are equal exactly when their receipt numbers are equal strings.
        return Intrinsics.areEqual(this.receiptNo, ((ReceiptFragmentArgs) obj).receiptNo);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the field directly, relying on receiptNo being non-null as fromBundle
        // guarantees.
        return this.receiptNo.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ReceiptFragmentArgs(receiptNo=").append(this.receiptNo).append(")").toString();
    }
}
