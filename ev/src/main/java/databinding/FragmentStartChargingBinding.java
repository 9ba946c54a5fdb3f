/*
 * Holds the start-charging screen's views and two nested bindings as final fields that the
 * constructor sets once. No root view is passed in. Instead, getRoot walks one level up from the
 * back image, so the value it returns depends on where that image sits in the hierarchy.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.ConstraintBinding;

/**
 * Binding of fragment_start_charging, built by StartChargingFragment's ViewBinder from the seven
 * views it keeps; the root is the layout those views sit in.
 */
public final class FragmentStartChargingBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView actionTextView;

  @NonNull
  public final AppCompatImageButton actionImageButton;

  @NonNull
  public final AppCompatTextView connectorInfoText;

  @NonNull
  public final AppCompatImageView backImageView;

  /**
   * This is a nested binding, not a plain view, so callers reach its children through its own
   * fields.
   */
  @NonNull
  public final ConstraintBinding progressLayout;

  /**
   * This is another nested binding; its bind method requires five child views by id.
   */
  @NonNull
  public final IncludedLayoutBinding includedLayout;

  @NonNull
  public final LinearLayoutCompat actionLayout;

  /**
   * Three parameters share AppCompatTextView or image types, so a caller passing them in the wrong
   * order still compiles but wires the wrong views.
   */
  public FragmentStartChargingBinding(@NonNull AppCompatTextView actionTextView, @NonNull AppCompatImageButton actionImageButton,
      @NonNull AppCompatTextView connectorInfoText, @NonNull AppCompatImageView backImageView, @NonNull ConstraintBinding progressLayout,
      @NonNull IncludedLayoutBinding includedLayout, @NonNull LinearLayoutCompat actionLayout) {
    this.actionTextView = actionTextView;
    this.actionImageButton = actionImageButton;
    this.connectorInfoText = connectorInfoText;
    this.backImageView = backImageView;
    this.progressLayout = progressLayout;
    this.includedLayout = includedLayout;
    this.actionLayout = actionLayout;
  }

  /**
   * The root is derived on each call rather than stored.
   */
  @Override
  @NonNull
  public View getRoot() {
    // The back image must be a direct child of the screen's root layout; if it sat deeper, this
    // would return an inner container instead.
    return (View) backImageView.getParent();
  }
}
