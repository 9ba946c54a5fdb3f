/*
 * Holds a ConstraintLayout root and two text views passed in by the caller. The class has no
 * inflate or bind method and only stores and returns them.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView textOne;

    @NonNull
    public final AppCompatTextView textTwo;

    /**
     * title1 fills textOne and title2 fills textTwo. Both are AppCompatTextViews, so a swapped
     * call compiles.
     */
    public TwoTextBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatTextView title1,
            @NonNull AppCompatTextView title2
    ) {
        this.root = root;
        this.textOne = title1;
        this.textTwo = title2;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the stored root. The two text views are reached only through their fields.
        return this.root;
    }
}
