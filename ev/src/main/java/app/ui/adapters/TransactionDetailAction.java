/*
 * Navigation directions value carrying four strings. getActionId gives the fixed action id, and
 * getArguments packs the strings into a Bundle under the same keys that
 * TransactionDetailArgs.fromBundle reads. equals, hashCode and toString make it a value over those
 * four fields.
 */
package app.ui.adapters;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

/**
 * Navigation action from {@code AllTransactionFragment} to {@code TransactionDetailFragment}.
 */
public final class TransactionDetailAction implements NavDirections {
    public final String transactionType;

    public final String transactionNo;

    public final String receiptNo;

    public final String transactionStatus;

    public TransactionDetailAction(String transactionType, String transactionNo, String receiptNo, String transactionStatus) {
        this.transactionType = transactionType;
        this.transactionNo = transactionNo;
        this.receiptNo = receiptNo;
        this.transactionStatus = transactionStatus;
    }

    @Override
    public final int getActionId() {
        // NavController.navigate(NavDirections) looks up this id, so it must name an action
        // reachable from the current destination.
        return 2131296319;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Values are stored as given, nulls included; TransactionDetailArgs.fromBundle rejects a
        // null for any of these keys on the receiving side.
        bundle.putString("transactionType", this.transactionType);
        bundle.putString("transactionNo", this.transactionNo);
        bundle.putString("receiptNo", this.receiptNo);
        bundle.putString("transactionStatus", this.transactionStatus);
        return bundle;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TransactionDetailAction)) {
            return false;
        } else {
            TransactionDetailAction action = (TransactionDetailAction)other;
            if (!Intrinsics.areEqual(this.transactionType, action.transactionType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.transactionNo, action.transactionNo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.receiptNo, action.receiptNo)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.transactionStatus, action.transactionStatus);
            }
        }
    }

    public int hashCode() {
        // Calls hashCode on every field, so all four must be non-null. Example: field hashes 1, 2,
        // 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810, and for real strings int overflow wraps.
        int result = this.transactionType.hashCode();
        result = (result * 31 + this.transactionNo.hashCode()) * 31 + this.receiptNo.hashCode();
        return result * 31 + this.transactionStatus.hashCode();
    }

    public String toString() {
        // Produces, for example,
        // ActionAllTransactionFragmentToTransactionDetailFragment(transactionType=T,
        // transactionNo=N, receiptNo=R, transactionStatus=S).
        StringBuilder builder = new StringBuilder("ActionAllTransactionFragmentToTransactionDetailFragment(transactionType=");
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
