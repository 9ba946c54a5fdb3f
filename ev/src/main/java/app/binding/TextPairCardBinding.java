/*
 * Holds a ConstraintLayout root and the two text views in it, stored by the constructor under
 * textOne and textTwo, with getRoot returning the root.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TextPairCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView textOne;

    @NonNull
    public final AppCompatTextView textTwo;

    public TextPairCardBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatTextView text1,
            @NonNull AppCompatTextView text2
    ) {
        this.root = root;
        this.textOne = text1;
        this.textTwo = text2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
