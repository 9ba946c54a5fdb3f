/*
 * Wraps a ConstraintLayout root and one text view; it does no lookups and only stores what the
 * caller passes.
 */
package view.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a ConstraintLayout root and a plain TextView.
 */
public final class TextItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView textView;

    /**
     * textView is typed as a plain TextView, so an AppCompatTextView or any other subclass can be
     * passed.
     */
    public TextItemBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.textView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
