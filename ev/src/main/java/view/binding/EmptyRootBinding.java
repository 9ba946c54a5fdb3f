/*
 * Wraps a lone ConstraintLayout as a view binding with no child references; getRoot hands back the
 * layout given to the constructor.
 */
package view.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class EmptyRootBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public EmptyRootBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
