package ui.binding2;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a ConstraintLayout root and one text view; both final and set once.
 */
public final class LayoutTextBinding implements u1.a_2 {

    public final ConstraintLayout root;
    public final AppCompatTextView textView;
    public LayoutTextBinding(ConstraintLayout root, AppCompatTextView appCompatTextView) {
        this.root = root;
        this.textView = appCompatTextView;
    }
}
