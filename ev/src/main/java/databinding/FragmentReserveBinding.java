/*
 * Holds the reservation screen's views, including timerHeader, a binding of an included layout.
 * The constructor stores nine arguments and sets root to the same ConstraintLayout as rootView,
 * and getRoot returns rootView.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_reserve, built by ReserveFragment.
 */
public final class FragmentReserveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView stationPageView;

  @NonNull
  public final AppCompatImageButton cancelButton;

  @NonNull
  public final AppCompatTextView evseNameView;

  @NonNull
  public final AppCompatImageView callButton;

  /**
   * A nested binding object; its views are reached through it, not as fields of this class.
   */
  @NonNull
  public final LayoutIncludeBinding timerHeader;

  @NonNull
  public final AppCompatTextView reserveActionView;

  @NonNull
  public final AppCompatTextView locationNameView;

  @NonNull
  public final LinearLayoutCompat confirmButton;

  /**
   * stationPageView, evseNameView, reserveActionView and locationNameView are all
   * AppCompatTextView. An argument swapped among them still compiles but puts text in the wrong
   * view.
   */
  public FragmentReserveBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView stationPageView, @NonNull AppCompatImageButton cancelButton, @NonNull AppCompatTextView evseNameView, @NonNull AppCompatImageView callButton, @NonNull LayoutIncludeBinding timerHeader, @NonNull AppCompatTextView reserveActionView, @NonNull AppCompatTextView locationNameView, @NonNull LinearLayoutCompat confirmButton) {
    this.rootView = rootView;
    // Alias of rootView, set from the same argument.
    this.root = rootView;
    this.stationPageView = stationPageView;
    this.cancelButton = cancelButton;
    this.evseNameView = evseNameView;
    this.callButton = callButton;
    this.timerHeader = timerHeader;
    this.reserveActionView = reserveActionView;
    this.locationNameView = locationNameView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
