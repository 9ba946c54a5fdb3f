package ui.binding2;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Keeps its text view with a plain ViewGroup parent rather than a ConstraintLayout root.
 */
public final class GroupTextBinding implements u1.a_2 {
    public final ViewGroup group;
    public final AppCompatTextView textView;
    public GroupTextBinding(ViewGroup group, AppCompatTextView appCompatTextView) {
        this.group = group;
        this.textView = appCompatTextView;
    }
}
