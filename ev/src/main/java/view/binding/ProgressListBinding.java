/*
 * Holds a LinearLayoutCompat root with a progress bar and a list, set through the constructor;
 * getRoot returns the root.
 */
package view.binding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ProgressListBinding implements ViewBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final LinearLayoutCompat rootView;

    /**
     * Arguments come in the order root, progress bar, list.
     */
    public ProgressListBinding(LinearLayoutCompat linearLayoutCompat, ProgressBar progressBar, RecyclerView recyclerView) {
        this.rootView = linearLayoutCompat;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
