/*
 * Bundles a header, a progress bar and a RecyclerView with their ConstraintLayout root. It has the
 * same shape as HeaderRecyclerAltBinding, and the constructor just stores the views, so callers
 * must pass views from one inflated layout.
 */
package ui.binding3;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.component.view.HeaderView;

import androidx.viewbinding.ViewBinding;

public final class HeaderRecyclerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final HeaderView header;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public HeaderRecyclerBinding(ConstraintLayout rootView, HeaderView header,
      ProgressBar progressBar, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
