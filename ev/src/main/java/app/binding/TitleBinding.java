/*
 * Holds a ConstraintLayout root and a single title text view; the constructor stores the two views
 * it is given and getRoot returns the root, so callers can set the title and attach the layout.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TitleBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;

    public TitleBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView) {
        this.rootLayout = constraintLayout;
        this.titleText = appCompatTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
