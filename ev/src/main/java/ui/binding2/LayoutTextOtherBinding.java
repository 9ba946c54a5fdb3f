package ui.binding2;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Same shape as LayoutTextBinding: a ConstraintLayout root plus one final text view.
 */
public final class LayoutTextOtherBinding implements u1.a_2 {

    public final ConstraintLayout root;
    public final AppCompatTextView textView;
    public LayoutTextOtherBinding(ConstraintLayout root, AppCompatTextView appCompatTextView){
        this.root = root;
        this.textView = appCompatTextView;
    }
}
