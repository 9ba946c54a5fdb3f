/*
 * Holds the notifications screen's views, fixed at construction. Its root is a FrameLayout, so
 * getRoot returns that type rather than a ConstraintLayout.
 */
package com.notification.databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of the views its binder (app/notification/presenter/BindingInflater.java) finds, in that order. */
public final class FragmentNotificationBinding implements ViewBinding {
    public final FrameLayout root;
    /**
     * emptyLayout, progressBar, recyclerView and refreshLayout are stored separately. The binding
     * does not choose which of them is visible.
     */
    public final ConstraintLayout emptyLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public FragmentNotificationBinding(FrameLayout root, ConstraintLayout emptyLayout, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.emptyLayout = emptyLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public FrameLayout getRoot() {
        // Covariant return: callers holding this class get the FrameLayout without a cast, while
        // callers using ViewBinding see a plain View.
        return root;
    }
}

