/*
 * Holds a ConstraintLayout root together with an already bound ItemSimpleBinding for a card. The
 * caller builds both and passes them to the constructor, because the class has no inflate or bind
 * method.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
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

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
