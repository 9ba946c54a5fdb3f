/*
 * Binds a header, a progress bar and a RecyclerView under one ConstraintLayout. getRoot returns
 * that layout, and the three child fields are set once in the constructor and never change.
 */
package ui.binding2;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.component.view.HeaderView;
import androidx.viewbinding.ViewBinding;

public final class HeaderProgressListBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final HeaderView header;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public HeaderProgressListBinding(ConstraintLayout root, HeaderView header, ProgressBar progressBar, RecyclerView recyclerView) {
        this.root = root;
        this.header = header;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
