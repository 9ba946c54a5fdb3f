/*
 * Wraps a ConstraintLayout root together with a nested ItemRatingBinding, so the header's own
 * views are reached through header instead of being flattened into this class; getRoot returns the
 * outer container.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HeaderContainerBinding implements ViewBinding {
    public final ItemRatingBinding header;
    public final ConstraintLayout rootLayout;

    public HeaderContainerBinding(ConstraintLayout constraintLayout, ItemRatingBinding itemRatingBinding) {
        this.rootLayout = constraintLayout;
        this.header = itemRatingBinding;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
