/*
 * Holds the wallet screen's root, swipe-to-refresh container and list as final fields, set once by
 * the constructor, and returns the root from getRoot.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/** Views of fragment_wallet. */
public final class FragmentWalletBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The recycler view is a separate field from its refresh container, even if it sits inside it.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;

    public FragmentWalletBinding(ConstraintLayout root, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
        this.root = root;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
