/*
 * Groups a ConstraintLayout root, a bound ItemSimpleBinding and a RecyclerView for a content list.
 * The class has no inflate or bind method, so the caller supplies all three views, and getRoot
 * returns the stored root.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ContentListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ItemSimpleBinding itemBinding;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Same shape as ListSectionBinding but with a ConstraintLayout root. The itemHeader parameter
     * fills itemBinding.
     */
    public ContentListBinding(
            @NonNull ConstraintLayout root,
            @NonNull ItemSimpleBinding itemHeader,
            @NonNull RecyclerView recyclerView
    ) {
        this.root = root;
        this.itemBinding = itemHeader;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the root the constructor received, not the parent of either child.
        return this.root;
    }
}
