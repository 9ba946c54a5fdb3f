/*
 * Holds one connector row's views as fields, filled once for each row by whoever builds it. The
 * constructor stores its nine arguments by position and sets root to the same ConstraintLayout as
 * rootView, and getRoot returns that layout.
 */
package databinding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a connector row of the connector list, built by ConnectorItemAdapter.
 */
public final class ConnectorItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final AppCompatTextView carLabel;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatTextView maxPower;

  @NonNull
  public final AppCompatTextView type;

  @NonNull
  public final AppCompatTextView displayButton;

  @NonNull
  public final FrameLayout matchIndicator;

  /**
   * carLabel, title, maxPower, type and displayButton are all AppCompatTextView, and background
   * and matchIndicator are both FrameLayout. Swapping two of the same type at the call site
   * compiles but shows text or styling in the wrong place.
   */
  public ConnectorItemBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout background, @NonNull AppCompatTextView carLabel, @NonNull AppCompatTextView title, @NonNull AppCompatImageView logo, @NonNull AppCompatTextView maxPower, @NonNull AppCompatTextView type, @NonNull AppCompatTextView displayButton, @NonNull FrameLayout matchIndicator) {
    this.rootView = rootView;
    this.root = rootView;
    this.background = background;
    this.carLabel = carLabel;
    this.title = title;
    this.logo = logo;
    this.maxPower = maxPower;
    this.type = type;
    this.displayButton = displayButton;
    this.matchIndicator = matchIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
