/*
 * Holds the views of one fee_info row, all set once by the constructor. They are the AC and DC
 * labels with their fees, the on-peak and off-peak fees, two information icons for charging and
 * parking fees, and a low-priority layout with its text.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the fee_info row, built by FeeInfoAdapter.
 */
public final class FeeInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView acLabel;

  @NonNull
  public final AppCompatTextView acFee;

  @NonNull
  public final AppCompatTextView dcLabel;

  @NonNull
  public final AppCompatTextView dcFee;

  @NonNull
  public final AppCompatImageView imageInformationChargingFee;

  @NonNull
  public final AppCompatImageView imageInformationParkingFee;

  /**
   * A LinearLayoutCompat container separate from lowPriorityText, so the whole block can be hidden
   * while the text view is changed on its own.
   */
  @NonNull
  public final LinearLayoutCompat lowPriorityLayout;

  @NonNull
  public final AppCompatTextView offPeakFee;

  @NonNull
  public final AppCompatTextView onPeakFee;

  @NonNull
  public final AppCompatTextView lowPriorityText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Eleven views are stored as passed, with no lookups or null checks, so the argument order must
   * match the field each view is meant for.
   */
  public FeeInfoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView acLabel, @NonNull AppCompatTextView acFee, @NonNull AppCompatTextView dcLabel, @NonNull AppCompatTextView dcFee, @NonNull AppCompatImageView imageInformationChargingFee, @NonNull AppCompatImageView imageInformationParkingFee, @NonNull LinearLayoutCompat lowPriorityLayout, @NonNull AppCompatTextView offPeakFee, @NonNull AppCompatTextView onPeakFee, @NonNull AppCompatTextView lowPriorityText) {
    this.rootView = rootView;
    // root, rootLayout and rootView all hold the same root layout passed first; getRoot returns it
    // under the rootView name.
    this.root = rootView;
    this.acLabel = acLabel;
    this.acFee = acFee;
    this.dcLabel = dcLabel;
    this.dcFee = dcFee;
    this.imageInformationChargingFee = imageInformationChargingFee;
    this.imageInformationParkingFee = imageInformationParkingFee;
    this.lowPriorityLayout = lowPriorityLayout;
    this.offPeakFee = offPeakFee;
    this.onPeakFee = onPeakFee;
    this.lowPriorityText = lowPriorityText;
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
