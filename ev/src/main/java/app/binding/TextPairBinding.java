/*
 * Holds two text views and a second ConstraintLayout under a ConstraintLayout root. The
 * constructor stores them as passed, with title1 and title2 becoming textOne and textTwo, and
 * getRoot returns root rather than layout.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView textOne;

    @NonNull
    public final AppCompatTextView textTwo;

    @NonNull
    public final ConstraintLayout layout;

    public TextPairBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatTextView title1,
            @NonNull AppCompatTextView title2,
            @NonNull ConstraintLayout layout
    ) {
        this.root = root;
        this.textOne = title1;
        this.textTwo = title2;
        this.layout = layout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
