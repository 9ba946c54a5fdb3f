/*
 * Typed arguments of the transaction detail screen, read from a navigation Bundle by fromBundle.
 * fromBundle checks the four string keys in a fixed order and throws IllegalArgumentException at
 * the first one that is missing or null, so an instance it returns has all four non-null. equals,
 * hashCode and toString treat it as a value over those fields, matching TransactionDetailAction,
 * which writes the same keys.
 */
package app.ui.adapters;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import navargs.BundleArgsValidator;
import androidx.navigation.NavArgs;

/**
 * Arguments of {@code TransactionDetailFragment}.
 */
public final class TransactionDetailArgs implements NavArgs {
    public final String transactionType;

    public final String transactionNo;

    public final String receiptNo;

    public final String transactionStatus;

    /**
     * The constructor does no checks; only fromBundle enforces non-null values.
     */
    public TransactionDetailArgs(String transactionType, String transactionNo, String receiptNo, String transactionStatus) {
        this.transactionType = transactionType;
        this.transactionNo = transactionNo;
        this.receiptNo = receiptNo;
        this.transactionStatus = transactionStatus;
    }

    /**
     * Checks run in the order transactionType, transactionNo, receiptNo, transactionStatus, so
     * when two keys are missing the message names the earlier one. Each key has two distinct
     * errors: one for an absent key and one for a key present with a null value.
     */
    public static final TransactionDetailArgs fromBundle(Bundle bundle) {
        String transactionType;
        // The first key is checked through BundleArgsValidator.hasArgument with the bundle's
        // parameter name and this class; the other three use containsKey directly.
        if (BundleArgsValidator.hasArgument(bundle, "bundle", TransactionDetailArgs.class, "transactionType")) {
            transactionType = bundle.getString("transactionType");
            if (transactionType == null) {
                throw new IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"transactionType\" is missing and does not have an android:defaultValue");
        }
        String transactionNo;
        if (bundle.containsKey("transactionNo")) {
            // Bundle.getString also returns null when the stored value is not a String, so a value
            // of the wrong type fails with the null-value message rather than the missing-argument
            // one.
            transactionNo = bundle.getString("transactionNo");
            if (transactionNo == null) {
                throw new IllegalArgumentException("Argument \"transactionNo\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"transactionNo\" is missing and does not have an android:defaultValue");
        }
        String receiptNo;
        if (bundle.containsKey("receiptNo")) {
            receiptNo = bundle.getString("receiptNo");
            if (receiptNo == null) {
                throw new IllegalArgumentException("Argument \"receiptNo\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"receiptNo\" is missing and does not have an android:defaultValue");
        }
        String transactionStatus;
        if (bundle.containsKey("transactionStatus")) {
            transactionStatus = bundle.getString("transactionStatus");
            if (transactionStatus == null) {
                throw new IllegalArgumentException("Argument \"transactionStatus\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"transactionStatus\" is missing and does not have an android:defaultValue");
        }
        // Reached only when all four strings are non-null.
        return new TransactionDetailArgs(transactionType, transactionNo, receiptNo, transactionStatus);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TransactionDetailArgs)) {
            return false;
        } else {
            TransactionDetailArgs args = (TransactionDetailArgs)other;
            if (!Intrinsics.areEqual(this.transactionType, args.transactionType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.transactionNo, args.transactionNo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.receiptNo, args.receiptNo)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.transactionStatus, args.transactionStatus);
            }
        }
    }

    public int hashCode() {
        // Same combination as TransactionDetailAction.hashCode, so an args object and an action
        // holding the same four strings get the same hash. It relies on the non-null fields that
        // fromBundle guarantees.
        int result = this.transactionType.hashCode();
        result = (result * 31 + this.transactionNo.hashCode()) * 31 + this.receiptNo.hashCode();
        return result * 31 + this.transactionStatus.hashCode();
    }

    public String toString() {
        // Produces, for example, TransactionDetailFragmentArgs(transactionType=T, transactionNo=N,
        // receiptNo=R, transactionStatus=S).
        StringBuilder builder = new StringBuilder("TransactionDetailFragmentArgs(transactionType=");
        builder.append(this.transactionType);
        builder.append(", transactionNo=");
        builder.append(this.transactionNo);
        builder.append(", receiptNo=");
        builder.append(this.receiptNo);
        builder.append(", transactionStatus=");
        builder.append(this.transactionStatus);
        builder.append(')');
        return builder.toString();
    }
}
