/*
 * Holds a ViewGroup as the root of a ViewBinding and returns it unchanged from getRoot.
 */
package app.ui.binding;

import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

public final class GroupBinding implements ViewBinding {
    public final ViewGroup root;

    public GroupBinding(ViewGroup root) {
        this.root = root;
    }

    @Override
    public ViewGroup getRoot() {
        return this.root;
    }
}
