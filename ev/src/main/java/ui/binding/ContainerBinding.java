/*
 * Holds the views of a layout with a ConstraintLayout root, an included object and a status label,
 * and returns the root from getRoot.
 */
package ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Object view;

  @NonNull
  public final AppCompatTextView statusLabel;

  /** The same root, included binding and label under the names SingleReviewAdapter reads. */
  public final ConstraintLayout root;
  public final Object tag;
  public final AppCompatTextView textView;

  /**
   * Each argument is stored twice: under rootView, view and statusLabel, and again under root, tag
   * and textView. Both names therefore point at the same object.
   */
  public ContainerBinding(@NonNull ConstraintLayout rootView, @NonNull Object view,
      @NonNull AppCompatTextView statusLabel) {
    this.rootView = rootView;
    this.view = view;
    this.statusLabel = statusLabel;
    this.root = rootView;
    this.tag = view;
    this.textView = statusLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
