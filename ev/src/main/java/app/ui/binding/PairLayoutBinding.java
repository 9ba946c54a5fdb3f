package app.ui.binding;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Holds a left and a right linear layout, both fixed at construction.
 */
public final class PairLayoutBinding implements u1.a_2 {
    public final LinearLayoutCompat left;
    public final LinearLayoutCompat right;

    public PairLayoutBinding(LinearLayoutCompat left, LinearLayoutCompat right) {
        this.left = left;
        this.right = right;
    }
}
