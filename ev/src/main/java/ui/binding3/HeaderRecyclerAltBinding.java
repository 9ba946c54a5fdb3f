/*
 * Keeps references to a header, a progress bar and a recycler list under one ConstraintLayout
 * root. The constructor only stores what it is given, so all four views must come from the same
 * inflated layout for getRoot and the child fields to agree.
 */
package ui.binding3;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.component.view.HeaderView;

import androidx.viewbinding.ViewBinding;

public final class HeaderRecyclerAltBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final HeaderView header;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public HeaderRecyclerAltBinding(ConstraintLayout rootView,
      HeaderView header, ProgressBar progressBar,
      RecyclerView recyclerView) {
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
