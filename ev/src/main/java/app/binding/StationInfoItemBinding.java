/*
 * Holds the views of one station info row: navigate, saved and landmark rows, an opening-time
 * toggle with its icon and OpeningTimeView, a phone row, rating widgets, several texts and a
 * nested spend-time binding. The caller passes every view in, and nothing here finds or checks
 * them.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RatingBar;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dalsania.presenter.customview.openingtime.OpeningTimeView;

/**
 * Binding of the station info row, built by StationInfoAdapter.
 */
public final class StationInfoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Assigned the same rootView object as the rootView field, so both fields and getRoot refer to
   * one layout; the constructor has no separate parameter for it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayoutCompat navigateRow;

  @NonNull
  public final LinearLayoutCompat savedRow;

  @NonNull
  public final LinearLayoutCompat landmarkRow;

  @NonNull
  public final AppCompatTextView landmarkText;

  /**
   * openingTimeToggle and phoneRow are plain LinearLayout, unlike the other rows, which are
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayout openingTimeToggle;

  @NonNull
  public final AppCompatImageView expandIcon;

  @NonNull
  public final OpeningTimeView openingTimeView;

  @NonNull
  public final LinearLayout phoneRow;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final AppCompatTextView reviewsText;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final SpendTimeBinding spendTimeBinding;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView phoneText;

  /**
   * Takes fifteen views and one nested binding. Six of the parameters are AppCompatTextView, so
   * the argument order at a call site must match this list, because the compiler cannot catch a
   * swap.
   */
  public StationInfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat navigateRow, @NonNull LinearLayoutCompat savedRow, @NonNull LinearLayoutCompat landmarkRow, @NonNull AppCompatTextView landmarkText, @NonNull LinearLayout openingTimeToggle, @NonNull AppCompatImageView expandIcon, @NonNull OpeningTimeView openingTimeView, @NonNull LinearLayout phoneRow, @NonNull RatingBar ratingBar, @NonNull AppCompatTextView ratingText, @NonNull AppCompatTextView reviewsText, @NonNull AppCompatTextView addressText, @NonNull SpendTimeBinding spendTimeBinding, @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView phoneText) {
    this.rootView = rootView;
    this.root = rootView;
    this.navigateRow = navigateRow;
    this.savedRow = savedRow;
    this.landmarkRow = landmarkRow;
    this.landmarkText = landmarkText;
    this.openingTimeToggle = openingTimeToggle;
    this.expandIcon = expandIcon;
    this.openingTimeView = openingTimeView;
    this.phoneRow = phoneRow;
    this.ratingBar = ratingBar;
    this.ratingText = ratingText;
    this.reviewsText = reviewsText;
    this.addressText = addressText;
    this.spendTimeBinding = spendTimeBinding;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
