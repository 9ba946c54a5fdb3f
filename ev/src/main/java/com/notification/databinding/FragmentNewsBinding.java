/*
 * Holds the news list screen's views, each set once by the constructor. getRoot returns the layout
 * passed as emptyView.
 */
package com.notification.databinding;

import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of the views its binder (app/news/NewsBinder.java) finds, in that order. */
public final class FragmentNewsBinding implements ViewBinding {
    public final ConstraintLayout emptyView;
    /**
     * progressBar, recyclerView and swipeRefresh are kept as given. The binding adds no state or
     * behaviour of its own.
     */
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public FragmentNewsBinding(ConstraintLayout emptyView, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        this.emptyView = emptyView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public ConstraintLayout getRoot() {
        return emptyView;
    }
}
