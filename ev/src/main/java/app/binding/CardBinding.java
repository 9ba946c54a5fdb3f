package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import u1.a_2;

public final class CardBinding implements a_2 {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ItemSimpleBinding itemBinding;

    /**
     * The emptyBlock parameter fills itemBinding. Both arguments are stored as given.
     */
    public CardBinding(
            @NonNull ConstraintLayout root,
            @NonNull ItemSimpleBinding emptyBlock
    ) {
        this.root = root;
        this.itemBinding = emptyBlock;
    }
}
