package app.binding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import u1.a_2;

public final class ItemHeaderBinding implements a_2 {
    @NonNull
    public final ItemSimpleBinding itemBinding;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The RecyclerView comes first here, although itemBinding is declared first. emptyBlock fills
     * itemBinding.
     */
    public ItemHeaderBinding(
            @NonNull RecyclerView recyclerView,
            @NonNull ItemSimpleBinding emptyBlock
    ) {
        this.itemBinding = emptyBlock;
        this.recyclerView = recyclerView;
    }
}
