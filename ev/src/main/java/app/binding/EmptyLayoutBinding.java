package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds only the root ConstraintLayout, with nothing else bound.
 */
public final class EmptyLayoutBinding implements u1.a_2 {
    public final ConstraintLayout rootLayout;

    public EmptyLayoutBinding(ConstraintLayout constraintLayout) {
        this.rootLayout = constraintLayout;
    }
}
