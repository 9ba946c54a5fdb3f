/*
 * Wraps an already-inflated ConstraintLayout as a ViewBinding with no child lookups; getRoot hands
 * back exactly the layout given to the constructor.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root ConstraintLayout, with nothing else bound.
 */
public final class EmptyLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public EmptyLayoutBinding(ConstraintLayout constraintLayout) {
        this.rootLayout = constraintLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
