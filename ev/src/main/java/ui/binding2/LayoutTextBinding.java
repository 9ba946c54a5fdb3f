/*
 * Binds a ConstraintLayout root and one text view. Both fields are final and set once, so each
 * inflated layout needs its own binding.
 */
package ui.binding2;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutTextBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppCompatTextView textView;
    public LayoutTextBinding(ConstraintLayout root, AppCompatTextView appCompatTextView) {
        this.root = root;
        this.textView = appCompatTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
