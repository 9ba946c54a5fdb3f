/*
 * Pairs a ConstraintLayout root with one AppCompatTextView for view binding; getRoot returns the
 * root passed to the constructor, and callers read or set text through the public textView field.
 */
package ui.binding3;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Root layout with a single text view, both fixed at construction.
 */
public final class TextBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView textView;

  public TextBinding(ConstraintLayout rootView, AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
