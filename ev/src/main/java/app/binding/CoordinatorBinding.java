/*
 * Holds references to four views of a screen rooted at a CoordinatorLayout, an image view and two
 * RecyclerViews, so callers reach them without repeated lookups. The views arrive already found
 * through the constructor, since there is no bind method here, and getRoot hands back the
 * coordinator layout.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class CoordinatorBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RecyclerView topRecycler;

    @NonNull
    public final RecyclerView bottomRecycler;

    public CoordinatorBinding(
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull AppCompatImageView emptyIcon,
            @NonNull RecyclerView topRecycler,
            @NonNull RecyclerView bottomRecycler
    ) {
        this.coordinatorLayout = coordinatorLayout;
        // The emptyIcon argument is exposed as imageView.
        this.imageView = emptyIcon;
        this.topRecycler = topRecycler;
        this.bottomRecycler = bottomRecycler;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.coordinatorLayout;
    }
}
