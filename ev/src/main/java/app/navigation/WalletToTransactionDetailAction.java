/*
 * Navigation directions from the wallet screen to a transaction detail screen. They carry four
 * strings, pack them into a Bundle under keys named like the fields and report one fixed action
 * id. transactionNo and receiptNo must be non-null. transactionType and transactionStatus may be
 * null, and equals, hashCode and toString all allow for that.
 */
package app.navigation;


import androidx.navigation.NavDirections;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class WalletToTransactionDetailAction implements NavDirections {
    public final String receiptNo;
    public final String transactionNo;
    public final String transactionStatus;
    public final String transactionType;

    public WalletToTransactionDetailAction(String str, String str2, String str3, String str4) {
        // Only these two arguments are checked; a null for either throws before any field is set.
        Intrinsics.checkNotNullParameter(str2, "transactionNo");
        Intrinsics.checkNotNullParameter(str3, "receiptNo");
        this.transactionType = str;
        this.transactionNo = str2;
        this.receiptNo = str3;
        this.transactionStatus = str4;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // putString stores null as it is for the two nullable fields.
        bundle.putString("transactionType", this.transactionType);
        bundle.putString("transactionNo", this.transactionNo);
        bundle.putString("receiptNo", this.receiptNo);
        bundle.putString("transactionStatus", this.transactionStatus);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // The same id is returned for every instance, whatever its arguments.
        return 2131296411;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletToTransactionDetailAction)) {
            return false;
        }
        WalletToTransactionDetailAction walletToTransactionDetailAction = (WalletToTransactionDetailAction) obj;
        // areEqual treats two nulls as equal, so actions with both nullable fields null are equal
        // when the required fields match.
        return Intrinsics.areEqual(this.transactionType, walletToTransactionDetailAction.transactionType) && Intrinsics.areEqual(this.transactionNo, walletToTransactionDetailAction.transactionNo) && Intrinsics.areEqual(this.receiptNo, walletToTransactionDetailAction.receiptNo) && Intrinsics.areEqual(this.transactionStatus, walletToTransactionDetailAction.transactionStatus);
    }

    @Override
    public final int hashCode() {
        // Nulls hash to 0, and int overflow wraps. With hashes t, n, r and s the result is
        // ((t*31+n)*31+r)*31+s.
        int hash = (((this.transactionType == null ? 0 : this.transactionType.hashCode()) * 31 + this.transactionNo.hashCode()) * 31 + this.receiptNo.hashCode()) * 31;
        return (this.transactionStatus == null ? 0 : this.transactionStatus.hashCode()) + hash;
    }

    @Override
    public final String toString() {
        // The text uses the label ActionWalletFragmentToTransactionDetailFragment, not this
        // class's name.
        StringBuilder sb = new StringBuilder("ActionWalletFragmentToTransactionDetailFragment(transactionType=");
        sb.append(this.transactionType);
        sb.append(", transactionNo=");
        sb.append(this.transactionNo);
        sb.append(", receiptNo=");
        sb.append(this.receiptNo);
        sb.append(", transactionStatus=");
        return sb.append(this.transactionStatus).append(")").toString();
    }
}
