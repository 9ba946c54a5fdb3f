/*
 * Wraps a bare LinearLayoutCompat so it can be handed around as a ViewBinding; getRoot returns
 * that same layout.
 */
package view.binding;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root layout, with no child views.
 */
public final class LinearRootBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    public LinearRootBinding(LinearLayoutCompat linearLayoutCompat) {
        this.rootView = linearLayoutCompat;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
