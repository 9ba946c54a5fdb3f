/*
 * Holds the three views BindingFunction keeps from fragment_start: the ConstraintLayout root, the
 * nested selector binding and the header. getRoot returns the root passed in.
 */
package com.zalvabex.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.component.view.HeaderView;
import androidx.viewbinding.ViewBinding;

/** View binding of the views its binder (com/zalvabex/presenter/edit/BindingFunction.java) finds, in that order. */
public final class FragmentStartBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The getRoot of this binding returns the band selector, not the content container.
     */
    public final SelectorsBinding content;
    public final HeaderView header;

    public FragmentStartBinding(ConstraintLayout root, SelectorsBinding content, HeaderView header) {
        this.root = root;
        this.content = content;
        this.header = header;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

