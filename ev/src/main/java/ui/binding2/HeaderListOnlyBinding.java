/*
 * Groups a header and a list under a ConstraintLayout root, so callers reach each of those views
 * as a typed field.
 */
package ui.binding2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.component.view.HeaderView;
import androidx.viewbinding.ViewBinding;

/**
 * Like HeaderProgressListBinding without the progress bar: root, header and list, all final.
 */
public final class HeaderListOnlyBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final HeaderView header;
    public final RecyclerView recyclerView;

    public HeaderListOnlyBinding(ConstraintLayout root, HeaderView header, RecyclerView recyclerView) {
        this.root = root;
        this.header = header;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the same root given to the constructor, so the binding's root view is that
     * ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
