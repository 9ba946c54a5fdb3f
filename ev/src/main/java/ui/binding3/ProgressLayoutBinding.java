/*
 * Holds a ConstraintLayout root and the single ProgressBar inside it, so callers can show or hide
 * the progress indicator directly.
 */
package ui.binding3;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ProgressLayoutBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final ProgressBar progressBar;

  public ProgressLayoutBinding(ConstraintLayout rootView,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
