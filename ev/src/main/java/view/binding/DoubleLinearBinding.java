/*
 * Pairs a root LinearLayout with a nested content LinearLayout; the constructor takes the root
 * first, and getRoot returns it.
 */
package view.binding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DoubleLinearBinding implements ViewBinding {
    public final LinearLayout contentLayout;
    public final LinearLayout rootView;

    public DoubleLinearBinding(LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.contentLayout = linearLayout2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
