package com.ixnelio.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_place_saved: the empty-state layout, the progress bar and the list.
 */
public final class FragmentPlaceSavedBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public FragmentPlaceSavedBinding(LinearLayoutCompat rootView, ProgressBar progressBar, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /** The fragment's root layout, which holds all three views. */
    @Override
    public View getRoot() {
        return (View) recyclerView.getParent();
    }
}
