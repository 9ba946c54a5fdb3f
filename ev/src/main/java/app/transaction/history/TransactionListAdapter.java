package app.transaction.history;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.ui.adapters.SwitchFunction;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import transaction.TransactionItemBinding;

import wallet.WalletTransactionModel;

/**
 * RecyclerView adapter for displaying a list of transactions with diff support.
 *
 * Uses ListAdapter with DiffUtil for efficient updates when transaction list changes.
 * Handles creation of transaction view holders and binding of transaction data.
 */
public final class TransactionListAdapter extends ListAdapter<WalletTransactionModel, TransactionViewHolder> {
    /**
     * Read when each holder is created, so set it before rows appear; holders already created keep
     * the listener they were given.
     */
    public SwitchFunction listener;

    public TransactionListAdapter() {
        super(new TransactionListAdapter.TransactionDiffCallback());
    }

    /**
     * A null list is passed through and clears the adapter.
     */
    @Override
    public void submitList(List<WalletTransactionModel> list) {
        // Submits a copy so that a list mutated and passed again is still diffed.
        super.submitList(list != null ? new ArrayList<>(list) : null);
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TransactionItemBinding binding = TransactionItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent
        );
        // true turns on the date-header note for every row.
        return new TransactionViewHolder(binding, listener, true);
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {
        WalletTransactionModel item = getItem(position);
        holder.bind(item);
    }

    public static final class TransactionDiffCallback extends DiffUtil.ItemCallback<WalletTransactionModel> {

        @Override
        public boolean areItemsTheSame(WalletTransactionModel oldItem, WalletTransactionModel newItem) {
            // Rows match by id; contents are compared with equals, so a row rebinds only when
            // equals reports a change.
            return Intrinsics.areEqual(oldItem.id, newItem.id);
        }

        @Override
        public boolean areContentsTheSame(WalletTransactionModel oldItem, WalletTransactionModel newItem) {
            return oldItem.equals(newItem);
        }
    }
}
