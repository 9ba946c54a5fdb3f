/*
 * Wraps a ConstraintLayout root and three text views, only storing them. Which text view counts as
 * first, second or third is set entirely by the caller's argument order.
 */
package view.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The root is passed first, then the three text views in the order they are stored.
 */
public final class ThreeTextBinding implements ViewBinding {
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final ConstraintLayout rootView;
    public final AppCompatTextView thirdText;

    public ThreeTextBinding(final ConstraintLayout constraintLayout, final AppCompatTextView appCompatTextView, final AppCompatTextView appCompatTextView2, final AppCompatTextView appCompatTextView3) {
        this.rootView = constraintLayout;
        this.firstText = appCompatTextView;
        this.secondText = appCompatTextView2;
        this.thirdText = appCompatTextView3;
    }

    /**
     * Returns the layout given as the first argument, never one of the text views.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
