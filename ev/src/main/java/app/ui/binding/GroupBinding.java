package app.ui.binding;

import android.view.ViewGroup;

/**
 * Wraps one ViewGroup root and looks up no child views.
 */
public final class GroupBinding implements u1.a_2 {
    public final ViewGroup root;

    public GroupBinding(ViewGroup root) {
        this.root = root;
    }
}
