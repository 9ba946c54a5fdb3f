/*
 * Groups the views of one filter list item as a ViewBinding. The constructor only stores the five
 * views it is given; no inflation or view lookup happens here. getRoot returns rootView, the view
 * a parent or RecyclerView row attaches.
 */
package items;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Written from its caller FilterBindingFactory (any kind but 0): a filter list item, its image,
 * label, container and title.
 */
public final class FilterItemBinding implements ViewBinding {
    /**
     * Returned by getRoot, so this is the view placed in the parent, not containerLayout.
     */
    public final ConstraintLayout rootView;
    public final AppCompatImageView imageView;
    public final AppCompatTextView labelView;
    /**
     * A second ConstraintLayout inside the item, held apart from rootView.
     */
    public final ConstraintLayout containerLayout;
    public final AppCompatTextView titleView;

    public FilterItemBinding(ConstraintLayout rootView, AppCompatImageView imageView, AppCompatTextView labelView,
            ConstraintLayout containerLayout, AppCompatTextView titleView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.labelView = labelView;
        this.containerLayout = containerLayout;
        this.titleView = titleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
