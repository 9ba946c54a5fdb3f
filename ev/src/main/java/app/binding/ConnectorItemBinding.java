/*
 * Holds the views of one connector row, all set once by the constructor and never reassigned. They
 * are the root ConstraintLayout, the title, logo, power type, maximum power, total and
 * available-count texts, a Group and an unavailable label.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a connector row in the station detail list, built by ConnectorListAdapter.
 */
public final class ConnectorItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView availableCountText;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group availableGroup;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatTextView maxPowerText;

  @NonNull
  public final AppCompatTextView powerTypeText;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final AppCompatTextView unavailableView;

  /**
   * Stores each view exactly as passed, with no lookups or null checks despite the NonNull marks.
   */
  public ConnectorItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView availableCountText, @NonNull Group availableGroup, @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView logoImage, @NonNull AppCompatTextView maxPowerText, @NonNull AppCompatTextView powerTypeText, @NonNull AppCompatTextView totalText, @NonNull AppCompatTextView unavailableView) {
    this.rootView = rootView;
    // root and rootView are the same object; code may use either name, and getRoot returns it.
    this.root = rootView;
    this.availableCountText = availableCountText;
    this.availableGroup = availableGroup;
    this.titleText = titleText;
    this.logoImage = logoImage;
    this.maxPowerText = maxPowerText;
    this.powerTypeText = powerTypeText;
    this.totalText = totalText;
    this.unavailableView = unavailableView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
