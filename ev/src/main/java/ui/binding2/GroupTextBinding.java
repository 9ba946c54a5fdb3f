/*
 * Pairs a ViewGroup with a text view. The group is the root that getRoot hands out, and callers
 * set text through textView.
 */
package ui.binding2;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class GroupTextBinding implements ViewBinding {
    public final ViewGroup group;
    public final AppCompatTextView textView;
    public GroupTextBinding(ViewGroup group, AppCompatTextView appCompatTextView) {
        this.group = group;
        this.textView = appCompatTextView;
    }

    @Override
    public ViewGroup getRoot() {
        return this.group;
    }
}
