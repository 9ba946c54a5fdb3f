/*
 * Wraps a ConstraintLayout root that holds a frame and a title text view. It does no lookups and
 * only keeps the references the caller supplies.
 */
package view.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a frame and a title under a ConstraintLayout root. The root is passed first.
 */
public final class FrameCardBinding implements ViewBinding {
    public final FrameLayout frameLayout;
    public final ConstraintLayout rootView;
    public final AppCompatTextView titleText;

    /**
     * The frame comes second and the title third. The final modifiers only stop reassignment
     * inside this constructor and do not affect callers.
     */
    public FrameCardBinding(ConstraintLayout constraintLayout, final FrameLayout frameLayout, final AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.frameLayout = frameLayout;
        this.titleText = appCompatTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
