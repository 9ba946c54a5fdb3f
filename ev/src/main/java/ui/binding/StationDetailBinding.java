/*
 * Groups the views of a station detail screen so code can reach them as fields rather than by id
 * lookups. These include a header, logo and badges, status, price, distance and address texts, a
 * connector container, a loading indicator and two nested bindings. getRoot returns root.
 */
package ui.binding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ConstraintBinding;
import app.ui.binding.ProgressBinding;

import com.component.view.HeaderView;

public final class StationDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView distance;

  @NonNull
  public final LinearLayoutCompat connectorLayout;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatImageView badgeClock;

  @NonNull
  public final AppCompatImageView badgePrice;

  /**
   * A nested binding object rather than a single view.
   */
  @NonNull
  public final ProgressBinding mapBinding;

  /**
   * Also a nested binding object.
   */
  @NonNull
  public final ConstraintBinding infoBinding;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView detailAddress;

  public StationDetailBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView distance, @NonNull LinearLayoutCompat connectorLayout,
      @NonNull HeaderView header, @NonNull AppCompatImageView logo,
      @NonNull AppCompatImageView badgeClock, @NonNull AppCompatImageView badgePrice,
      @NonNull ProgressBinding mapBinding, @NonNull ConstraintBinding infoBinding,
      @NonNull ProgressBar loading, @NonNull ConstraintLayout infoLayout,
      @NonNull AppCompatTextView status, @NonNull AppCompatTextView price,
      @NonNull AppCompatTextView detailAddress) {
    this.root = root;
    this.distance = distance;
    this.connectorLayout = connectorLayout;
    this.header = header;
    this.logo = logo;
    this.badgeClock = badgeClock;
    this.badgePrice = badgePrice;
    this.mapBinding = mapBinding;
    this.infoBinding = infoBinding;
    this.loading = loading;
    this.infoLayout = infoLayout;
    this.status = status;
    this.price = price;
    this.detailAddress = detailAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

}
