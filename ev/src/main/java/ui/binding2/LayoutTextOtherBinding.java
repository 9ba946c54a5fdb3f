/*
 * Wraps a ConstraintLayout root and its text view as a ViewBinding, with getRoot returning that
 * same root.
 */
package ui.binding2;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Same shape as LayoutTextBinding: a ConstraintLayout root plus one final text view.
 */
public final class LayoutTextOtherBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppCompatTextView textView;
    /**
     * Neither argument is checked, so the binding holds whatever views the caller passed, null
     * included.
     */
    public LayoutTextOtherBinding(ConstraintLayout root, AppCompatTextView appCompatTextView){
        this.root = root;
        this.textView = appCompatTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
