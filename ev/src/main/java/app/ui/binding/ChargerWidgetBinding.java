/*
 * Holds the charger widget's views as public final fields so screens reach them without lookups.
 * The constructor takes views that are already found, and getRoot hands back the outer layout.
 */
package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the charger widget: the panel, its icon, label, countdown and reservation texts.
 */
public class ChargerWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because the constructor assigns both from the one rootView
   * argument.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View actionView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView countdownText;

  @NonNull
  public final AppCompatTextView reservationView;

  public ChargerWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull View actionView, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView countdownText, @NonNull AppCompatTextView reservationView) {
    this.rootView = rootView;
    this.root = rootView;
    this.container = container;
    this.actionView = actionView;
    this.icon = icon;
    this.labelText = labelText;
    this.countdownText = countdownText;
    this.reservationView = reservationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns rootView, which is also what root holds.
    return rootView;
  }

}
