package ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a container layout. The view field is typed as Object, so callers must cast it to
 * the concrete type they expect.
 */
public final class ContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Object view;

  @NonNull
  public final AppCompatTextView statusLabel;

  public ContainerBinding(@NonNull ConstraintLayout rootView, @NonNull Object view,
      @NonNull AppCompatTextView statusLabel) {
    this.rootView = rootView;
    this.view = view;
    this.statusLabel = statusLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
