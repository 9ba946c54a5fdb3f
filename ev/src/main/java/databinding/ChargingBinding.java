/*
 * Holds the charging screen's views as fields. The constructor only stores the references it is
 * given; rootView and root point to one ConstraintLayout, which getRoot returns. progressLayout
 * and reasonBanner are themselves binding objects rather than views, so the views inside them are
 * reached one level down, through those objects.
 */
package databinding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.ConstraintBinding;

/**
 * Binding of the charging layout, built by ChargingFragment.onCreateView.
 */
public final class ChargingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Alias of rootView, assigned from the same argument.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayoutCompat stopButton;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView stopIcon;

  /**
   * A nested binding object, not a view; its own views are reached through it.
   */
  @NonNull
  public final ConstraintBinding progressLayout;

  /**
   * Also a nested binding rather than a view, held here so callers reach the banner's views
   * through this field.
   */
  @NonNull
  public final ReasonBannerBinding reasonBanner;

  @NonNull
  public final FrameLayout cancelButton;

  @NonNull
  public final LinearLayoutCompat stageRow;

  @NonNull
  public final AppCompatTextView buttonText;

  @NonNull
  public final AppCompatTextView costValue;

  @NonNull
  public final AppCompatTextView energyRate;

  @NonNull
  public final AppCompatTextView energyValue;

  @NonNull
  public final AppCompatTextView stageTitle;

  @NonNull
  public final AppCompatTextView stageValue;

  @NonNull
  public final AppCompatTextView timeValue;

  /**
   * Fifteen arguments are stored by position. Seven of them (buttonText through timeValue) are
   * AppCompatTextView, so their order must match this parameter list exactly, or values such as
   * the cost and the energy show in each other's views.
   */
  public ChargingBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat stopButton, @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView stopIcon, @NonNull ConstraintBinding progressLayout, @NonNull ReasonBannerBinding reasonBanner, @NonNull FrameLayout cancelButton, @NonNull LinearLayoutCompat stageRow, @NonNull AppCompatTextView buttonText, @NonNull AppCompatTextView costValue, @NonNull AppCompatTextView energyRate, @NonNull AppCompatTextView energyValue, @NonNull AppCompatTextView stageTitle, @NonNull AppCompatTextView stageValue, @NonNull AppCompatTextView timeValue) {
    this.rootView = rootView;
    this.root = rootView;
    this.stopButton = stopButton;
    this.backButton = backButton;
    this.stopIcon = stopIcon;
    this.progressLayout = progressLayout;
    this.reasonBanner = reasonBanner;
    this.cancelButton = cancelButton;
    this.stageRow = stageRow;
    this.buttonText = buttonText;
    this.costValue = costValue;
    this.energyRate = energyRate;
    this.energyValue = energyValue;
    this.stageTitle = stageTitle;
    this.stageValue = stageValue;
    this.timeValue = timeValue;
  }

  /**
   * Returns rootView; root is the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
