/*
 * Holds the five views of a profile row under a ConstraintLayout root, as a ViewBinding. The
 * constructor stores each view in a final field, and getRoot returns the root it was given.
 */
package ui.binding2;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of the views its binder (viewbinding/ViewBindingFactory.java) finds, in that order. */
public final class ProfileBinding2 implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView iconView;
    public final AppCompatImageView indicatorView;
    public final AppCompatTextView selectedResultView;
    public final AppCompatTextView menuNameView;

    /**
     * Arguments are stored by position. The two image views share a type, and so do the two text
     * views, so swapping either pair still compiles but points the fields at the wrong views.
     */
    public ProfileBinding2(ConstraintLayout root, AppCompatImageView iconView, AppCompatImageView indicatorView, AppCompatTextView selectedResultView, AppCompatTextView menuNameView) {
        this.root = root;
        this.iconView = iconView;
        this.indicatorView = indicatorView;
        this.selectedResultView = selectedResultView;
        this.menuNameView = menuNameView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

