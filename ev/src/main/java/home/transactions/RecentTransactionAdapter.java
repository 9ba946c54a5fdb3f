/*
 * Lists recent wallet transactions inside the transactions section, showing at most the first
 * maxItems entries of the given list in order. Each row is a TransactionViewHolder that gets the
 * shared listener and is bound to the transaction at its position.
 */
package home.transactions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.news.NewsActionHandler;
import app.transaction.history.TransactionViewHolder;

import kotlin.jvm.internal.Intrinsics;

import transaction.TransactionItemBinding;

import wallet.WalletTransactionModel;

public final class RecentTransactionAdapter extends RecyclerView.Adapter {
    public final ArrayList<WalletTransactionModel> transactions;
    public final int maxItems;
    public final NewsActionHandler listener;

    @Override
    public final int getItemCount() {
        ArrayList<WalletTransactionModel> arrayList = this.transactions;
        int size = arrayList.size();
        int i = this.maxItems;
        // The count is the smaller of the list size and the cap. For example, 14 transactions show
        // 10 rows (positions 0 to 9), 3 show 3, and an empty list shows none.
        if (size <= i) {
            return arrayList.size();
        }
        return i;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new TransactionViewHolder(TransactionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent), this.listener, false);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TransactionViewHolder transactionViewHolder = (TransactionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(transactionViewHolder, "holder");
        // Positions come from getItemCount, so while the list is unchanged they stay within both
        // the cap and the list.
        Object obj = this.transactions.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        transactionViewHolder.bind((WalletTransactionModel) obj);
    }

    public RecentTransactionAdapter(ArrayList recentTransactions, NewsActionHandler listener) {
        Intrinsics.checkNotNullParameter(recentTransactions, "recentTransactions");
        this.transactions = recentTransactions;
        this.listener = listener;
        // The cap is fixed at 10, and no constructor takes another value.
        this.maxItems = 10;
    }
}
