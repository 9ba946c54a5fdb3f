/*
 * Navigation arguments for the tax invoice screen. fromBundle reads both values from a Bundle and
 * rejects missing or null ones, and the value methods compare, hash and print the pair.
 */
package app.tax.invoice;

import util.BundleArgsValidator;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/** Parses and stores arguments for the tax invoice screen. */
public final class TaxInvoiceArgs implements NavArgs {
    /** Indicates the screen was opened from the profile flow. */
    public final boolean openFromProfile;

    /** Stores the invoice-related transaction number. */
    public final String transactionNo;

    /**
     * Stores both values exactly as given. The null check on transactionNo lives in fromBundle,
     * not here.
     */
    public TaxInvoiceArgs(String transactionNo, boolean openFromProfile) {
        this.openFromProfile = openFromProfile;
        this.transactionNo = transactionNo;
    }

    /**
     * Throws IllegalArgumentException when BundleArgsValidator rejects openFromProfile, when
     * transactionNo is absent, or when transactionNo is present but null. Neither argument has a
     * default.
     */
    public static final TaxInvoiceArgs fromBundle(Bundle bundle) {
        if (!BundleArgsValidator.hasRequiredArg(bundle, "bundle", TaxInvoiceArgs.class, "openFromProfile")) {
            throw new IllegalArgumentException("Required argument \"openFromProfile\" is missing and does not have an android:defaultValue");
        }
        boolean z = bundle.getBoolean("openFromProfile");
        if (!bundle.containsKey("transactionNo")) {
            throw new IllegalArgumentException("Required argument \"transactionNo\" is missing and does not have an android:defaultValue");
        }
        // A key stored with a null value still passes containsKey, so getString can return null
        // here and the check below is still needed.
        String string = bundle.getString("transactionNo");
        if (string != null) {
            return new TaxInvoiceArgs(string, z);
        }
        throw new IllegalArgumentException("Argument \"transactionNo\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaxInvoiceArgs args)) {
            return false;
        }
        return openFromProfile == args.openFromProfile && Intrinsics.areEqual(transactionNo, args.transactionNo);
    }

    /**
     * Calls transactionNo.hashCode without a null guard, so every instance needs a non-null
     * number, which fromBundle guarantees.
     */
    @Override
    public int hashCode() {
        int result = Boolean.hashCode(openFromProfile);
        return (result * 31) + transactionNo.hashCode();
    }

    @Override
    public String toString() {
        return "TaxInvoiceFragmentArgs(openFromProfile=" + openFromProfile + ", transactionNo=" + transactionNo + ")";
    }
}
