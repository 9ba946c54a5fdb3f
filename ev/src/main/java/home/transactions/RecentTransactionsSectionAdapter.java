/*
 * Shows a one-item section holding a nested list of recent transactions, an empty-state text and a
 * more button. The caller fills the transactions list and sets listener and onMoreClick. Each bind
 * wires the more button to TransactionsMoreAction, then either shows the empty text or builds a
 * RecentTransactionAdapter over the same list. Changing the list has no visible effect until the
 * section is bound again.
 */
package home.transactions;

import androidx.viewbinding.ViewBindings;

import app.common.ViewUtils;

import inflater.ViewBindingInflater;
import app.navigation.ViewActionHandler;
import app.news.NewsActionHandler;

import databinding.RecentTransactionsBinding;

import wallet.WalletTransactionModel;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RecentTransactionsSectionAdapter extends RecyclerView.Adapter {
    /**
     * Created empty and never replaced, so callers change its contents and the nested adapter
     * reads this same list.
     */
    public final ArrayList<WalletTransactionModel> transactions = new ArrayList<>();
    /**
     * Handed to each nested RecentTransactionAdapter as it is created, so it must be set before
     * the bind that builds it.
     */
    public NewsActionHandler listener;
    public ViewActionHandler onMoreClick;

    @Override
    public final int getItemCount() {
        return 1;
    }

    public final class RecentTransactionsViewHolder extends RecyclerView.ViewHolder {
        public final RecentTransactionsBinding binding;

        public RecentTransactionsViewHolder(RecentTransactionsBinding recentTransactionsBinding) {
            super(recentTransactionsBinding.root);
            this.binding = recentTransactionsBinding;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = ViewBindingInflater.inflate(parent, 2131493128, parent, false);
        // i holds the ID to report if the nested list is missing. i2 tracks the first missing text
        // view and is copied into i once the list itself was found.
        int i = 2131297344;
        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131297344);
        if (recyclerView2 != null) {
            int i2 = 2131297692;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297692);
            if (appCompatTextView != null) {
                // This text view must exist but is not stored in the binding.
                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297708)) != null) {
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297715);
                    if (appCompatTextView2 != null) {
                        return new RecentTransactionsViewHolder(new RecentTransactionsBinding((ConstraintLayout) inflate, recyclerView2, appCompatTextView, appCompatTextView2));
                    }
                    i2 = 2131297715;
                } else {
                    i2 = 2131297708;
                }
            }
            i = i2;
        }
        // Reached only when a required child is absent, and the exception names its resource.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RecentTransactionsViewHolder recentTransactionsViewHolder = (RecentTransactionsViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(recentTransactionsViewHolder, "holder");
        ArrayList arrayList = this.transactions;
        Intrinsics.checkNotNullParameter(arrayList, "recentTransactions");
        RecentTransactionsBinding recentTransactionsBinding = recentTransactionsViewHolder.binding;
        // The action keeps a reference to this adapter and reads onMoreClick only when clicked.
        ViewUtils.setOnClickAction(recentTransactionsBinding.moreButton, new TransactionsMoreAction(this));
        // When the list is empty, any adapter set by an earlier bind is detached from the nested
        // list before the method returns.
        if (arrayList.isEmpty()) {
            recentTransactionsBinding.recycler.setAdapter(null);
            recentTransactionsBinding.emptyView.setVisibility(0);
            return;
        }
        // 8 is GONE, which hides the empty text when rows exist.
        recentTransactionsBinding.emptyView.setVisibility(8);
        recentTransactionsViewHolder.itemView.getContext();
        // A new layout manager and nested adapter are made on every bind. The nested list
        // therefore reflects the list's contents at bind time, capped at 10 rows by
        // RecentTransactionAdapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recentTransactionsViewHolder.itemView.getContext());
        RecyclerView recyclerView = recentTransactionsBinding.recycler;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(new RecentTransactionAdapter(arrayList, this.listener));
    }
}
