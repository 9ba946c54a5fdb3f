package app.binding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import u1.a_2;

/**
 * Pairs a RecyclerView with an ItemSimpleBinding. The contentHeader parameter fills
 * contentBinding.
 */
public final class HeaderListBinding implements a_2 {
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
}
