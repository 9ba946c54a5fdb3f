/*
 * Wraps a layout whose LinearLayoutCompat root holds one RecyclerView, storing both references as
 * given.
 */
package view.binding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a LinearLayoutCompat root and a RecyclerView. The root is passed first.
 */
public final class RecyclerListBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final LinearLayoutCompat rootView;

    public RecyclerListBinding(LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView) {
        this.rootView = linearLayoutCompat;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the LinearLayoutCompat, so callers that add this binding to a parent attach the
     * whole layout, not just the list.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
