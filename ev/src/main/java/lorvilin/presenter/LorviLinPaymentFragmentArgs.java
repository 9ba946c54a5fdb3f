/*
 * Holds the payment screen's only navigation argument, the transaction number read from a Bundle,
 * and gives it value-based equality and a readable toString.
 */
package lorvilin.presenter;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import navargs.BundleArgsValidator;


public final class LorviLinPaymentFragmentArgs implements NavArgs {
    public final String transactionNo;

    public LorviLinPaymentFragmentArgs(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public static final LorviLinPaymentFragmentArgs fromBundle(Bundle bundle) {
        // A missing key fails at once with IllegalArgumentException, because there is no default
        // value to fall back on.
        if (!BundleArgsValidator.hasArgument(bundle, "bundle", LorviLinPaymentFragmentArgs.class, "transactionNo")) {
            throw new IllegalArgumentException("Required argument \"transactionNo\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("transactionNo");
        // A key that is present but holds null is rejected as well, so an instance built by
        // fromBundle never holds a null transaction number.
        if (string == null) {
            throw new IllegalArgumentException("Argument \"transactionNo\" is marked as non-null but was passed a null value.");
        }
        return new LorviLinPaymentFragmentArgs(string);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two argument objects are equal when their transaction numbers are equal.
        return this == obj || ((obj instanceof LorviLinPaymentFragmentArgs) && Intrinsics.areEqual(this.transactionNo, ((LorviLinPaymentFragmentArgs) obj).transactionNo));
    }

    @Override
    public final int hashCode() {
        return this.transactionNo.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("LorviLinPaymentFragmentArgs(transactionNo=").append(this.transactionNo).append(")").toString();
    }
}
