/*
 * Holds a ConstraintLayout root with two frames and a list, all set once in the constructor.
 */
package view.binding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FramedListBinding implements ViewBinding {
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;

    /**
     * The first frame argument becomes leftFrame and the second becomes rightFrame; both share a
     * type, so swapped arguments compile and silently swap the fields.
     */
    public FramedListBinding(ConstraintLayout constraintLayout, final FrameLayout frameLayout, final FrameLayout frameLayout2, final RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.leftFrame = frameLayout;
        this.rightFrame = frameLayout2;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
