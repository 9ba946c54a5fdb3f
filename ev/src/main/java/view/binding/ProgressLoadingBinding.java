/*
 * Holds a ConstraintLayout root together with a content layout, a progress bar and a RecyclerView.
 * Nothing is looked up here; the four references are kept as the caller hands them over.
 */
package view.binding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * The root is passed first, then the content layout, the progress bar and the list.
 */
public final class ProgressLoadingBinding implements ViewBinding {
    public final LinearLayoutCompat contentLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;

    /**
     * None of the four arguments is checked for null or for parent and child placement, so callers
     * must pass the right views.
     */
    public ProgressLoadingBinding(ConstraintLayout constraintLayout, final LinearLayoutCompat linearLayoutCompat, final ProgressBar progressBar, final RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.contentLayout = linearLayoutCompat;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
