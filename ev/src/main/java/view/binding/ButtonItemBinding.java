/*
 * Wraps a ConstraintLayout root with one button, keeping both references exactly as the caller
 * passes them.
 */
package view.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a ConstraintLayout root and a single button.
 */
public final class ButtonItemBinding implements ViewBinding {
    public final AppCompatButton button;
    public final ConstraintLayout rootView;

    public ButtonItemBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton) {
        this.rootView = constraintLayout;
        this.button = appCompatButton;
    }

    /**
     * Returns the ConstraintLayout, so attaching this binding attaches the whole layout, not just
     * the button.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
