/*
 * Holds two LinearLayoutCompat views, left and right, as a ViewBinding. getRoot returns the left
 * one, so the right view is reachable only through its field.
 */
package app.ui.binding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class PairLayoutBinding implements ViewBinding {
    public final LinearLayoutCompat left;
    public final LinearLayoutCompat right;

    public PairLayoutBinding(LinearLayoutCompat left, LinearLayoutCompat right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.left;
    }
}
