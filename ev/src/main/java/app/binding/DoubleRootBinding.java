/*
 * Holds two ConstraintLayouts, a title text view and an image view for one layout, all passed in
 * by the caller. getRoot returns only the first layout, and innerLayout stays reachable through
 * its field.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DoubleRootBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout innerLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * root and innerLayout are both ConstraintLayouts, so swapping them compiles. The title
     * parameter fills titleText and image fills imageView.
     */
    public DoubleRootBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout innerLayout,
            @NonNull AppCompatTextView title,
            @NonNull AppCompatImageView image
    ) {
        this.root = root;
        this.innerLayout = innerLayout;
        this.titleText = title;
        this.imageView = image;
    }

    @Override
    public ConstraintLayout getRoot() {
        // innerLayout is never returned here, so code that needs the outer view must use getRoot
        // or root.
        return this.root;
    }
}
