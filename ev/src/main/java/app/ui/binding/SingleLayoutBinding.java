/*
 * Wraps one ConstraintLayout as a view binding with no child lookups, and getRoot returns the
 * layout given to the constructor.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SingleLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;

    public SingleLayoutBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
