package com.beldavik.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout_charging_reason_bottom_sheet: the close row, the reason image, its title and its
 * detail, built by ChargingReasonBottomSheet's ViewBinder; the root is the LinearLayoutCompat they sit in.
 */
public final class LayoutChargingReasonBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat closeLayout;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView detailText;

  public LayoutChargingReasonBottomSheetBinding(@NonNull LinearLayoutCompat closeLayout,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView detailText) {
    this.closeLayout = closeLayout;
    this.image = image;
    this.titleText = titleText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return (View) closeLayout.getParent();
  }
}
