/*
 * Holds one page of wallet transactions decoded from JSON by Gson, along with the paging counters
 * that came with it. Of the four fields, only the transaction list can be read outside the class.
 * equals, hashCode and toString all cover the counters and the list in one fixed order.
 */
package app.response;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class WalletTransactionResponse {
    /**
     * The counters are boxed Integers, so a key missing from the JSON leaves them null instead of
     * zero.
     */
    @SerializedName("totalPage")
    private Integer totalPage;
    @SerializedName("currentPage")
    private Integer currentPage;
    @SerializedName("totalElement")
    private Integer totalElement;
    @SerializedName("transactions")
    private List<TransactionResponse> transactions;

    /**
     * Returns the stored list reference itself, which may be null when the JSON has no
     * transactions key.
     */
    public final List<TransactionResponse> getTransactions() {
        return this.transactions;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WalletTransactionResponse)) {
            return false;
        }
        WalletTransactionResponse walletTransactionResponse = (WalletTransactionResponse)object;
        if (!Intrinsics.areEqual(this.totalPage, walletTransactionResponse.totalPage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentPage, walletTransactionResponse.currentPage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalElement, walletTransactionResponse.totalElement)) {
            return false;
        }
        // List equality is element by element and depends on order, so it also relies on how
        // TransactionResponse defines equals.
        return Intrinsics.areEqual(this.transactions, walletTransactionResponse.transactions);
    }

    @Override
    public final int hashCode() {
        Integer totalPage = this.totalPage;
        int transactionsHash = 0;
        int totalPageHash = totalPage == null ? 0 : totalPage.hashCode();
        Integer currentPage = this.currentPage;
        int currentPageHash = currentPage == null ? 0 : currentPage.hashCode();
        Integer totalElement = this.totalElement;
        int totalElementHash = totalElement == null ? 0 : totalElement.hashCode();
        List<TransactionResponse> transactions = this.transactions;
        if (transactions != null) {
            transactionsHash = transactions.hashCode();
        }
        // Null fields count as 0. For example, totalPage 2 with every other field null gives 2 ×
        // 31^3 = 59582.
        return ((totalPageHash * 31 + currentPageHash) * 31 + totalElementHash) * 31 + transactionsHash;
    }

    @Override
    public final String toString() {
        Integer totalPage = this.totalPage;
        Integer currentPage = this.currentPage;
        Integer totalElement = this.totalElement;
        List<TransactionResponse> transactions = this.transactions;
        // Printing the list calls toString on each TransactionResponse inside it.
        return "GetWalletTransactionResponse(totalPage=" + totalPage + ", currentPage=" + currentPage + ", totalElement=" + totalElement + ", transactions=" + transactions + ")";
    }
}
