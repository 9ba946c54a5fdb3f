/*
 * Keeps an image and a title text under a ConstraintLayout root as a ViewBinding. The constructor
 * stores them, and getRoot returns the root.
 */
package view.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the root, image and title views. The constructor takes them in that positional order.
 */
public final class ImageTextItemBinding implements ViewBinding {
    /**
     * The fields are declared in a different order from the constructor's parameters; only the
     * parameter order matters to callers.
     */
    public final AppCompatImageView imageView;
    public final ConstraintLayout rootView;
    public final AppCompatTextView titleView;

    public ImageTextItemBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.imageView = appCompatImageView;
        this.titleView = appCompatTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
