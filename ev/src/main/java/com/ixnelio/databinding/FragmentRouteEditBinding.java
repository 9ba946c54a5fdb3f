package com.ixnelio.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.component.view.HeaderView;

/**
 * Written from its binder (RouteEditBinder): the header and the two lists of fragment_route_edit.
 * The binder checks the root but does not pass it, so the root is the header's parent.
 */
public final class FragmentRouteEditBinding implements ViewBinding {
    public final HeaderView headerView;
    public final RecyclerView recyclerView;
    public final RecyclerView secondRecyclerView;

    public FragmentRouteEditBinding(HeaderView headerView, RecyclerView recyclerView, RecyclerView secondRecyclerView) {
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
    }

    @Override
    public View getRoot() {
        return (View) headerView.getParent();
    }
}
