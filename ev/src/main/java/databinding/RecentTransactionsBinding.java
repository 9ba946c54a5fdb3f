/*
 * Holds the recent-transactions section's list, empty-state text and more button as final fields
 * that the constructor sets once. getRoot returns the root.
 */
package databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of recent_transactions: the views home/transactions/RecentTransactionsSectionAdapter finds, in that order. */
public final class RecentTransactionsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recycler;
    /**
     * The empty view and the more button are both AppCompatTextView, so their constructor
     * arguments can be swapped without a compile error.
     */
    public final AppCompatTextView emptyView;
    public final AppCompatTextView moreButton;

    /**
     * Parameters follow field order, and nothing is looked up here.
     */
    public RecentTransactionsBinding(ConstraintLayout root, RecyclerView recycler, AppCompatTextView emptyView, AppCompatTextView moreButton) {
        this.root = root;
        this.recycler = recycler;
        this.emptyView = emptyView;
        this.moreButton = moreButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
