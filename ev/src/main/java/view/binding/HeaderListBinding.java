/*
 * Binds a layout whose root is a HeaderView, together with two lists.
 */
package view.binding;

import androidx.recyclerview.widget.RecyclerView;

import com.component.view.HeaderView;

import androidx.viewbinding.ViewBinding;

public final class HeaderListBinding implements ViewBinding {
    public final HeaderView headerView;
    public final RecyclerView recyclerView;
    public final RecyclerView secondRecyclerView;

    public HeaderListBinding(HeaderView headerView, RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = recyclerView2;
    }

    /**
     * Returns the header itself, because the HeaderView is the layout root and no separate
     * container is kept.
     */
    @Override
    public HeaderView getRoot() {
        return this.headerView;
    }
}
