/*
 * Binding for a panel layout whose root is a ConstraintLayout, which getRoot returns.
 */
package ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Of the nine arguments, only rootView is kept in a field, and getRoot returns it.
   */
  public PanelBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView statusText,
      @NonNull AppCompatTextView priceText, @NonNull AppCompatTextView unitText,
      @NonNull AppCompatTextView energyText, @NonNull AppCompatTextView usageLabel,
      @NonNull AppCompatTextView typeText, @NonNull AppCompatTextView usageTitle,
      @NonNull AppCompatTextView typeLabel) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
