package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Pairs a RecyclerView with an ItemSimpleBinding. The contentHeader parameter fills
 * contentBinding.
 */
public final class HeaderListBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ItemSimpleBinding contentBinding;

    public HeaderListBinding(
            @NonNull RecyclerView recyclerView,
            @NonNull ItemSimpleBinding contentHeader
    ) {
        this.recyclerView = recyclerView;
        this.contentBinding = contentHeader;
    }

    @Override
    public View getRoot() {
        // The root is not kept; the children were looked up among its direct children, so it is their parent.
        return (View) recyclerView.getParent();
    }
}
