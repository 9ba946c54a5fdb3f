/*
 * Binds the write-review layout eagerly: bind only casts the root to a FrameLayout, and the
 * constructor resolves every field through find, which throws as soon as a required child is
 * absent. The header row and the reviewer/car block are nested bindings built on their own
 * LinearLayout roots. Their lookups start from those roots, so their ids are searched only inside
 * that part of the tree.
 */
package com.dalsania.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.component.view.ReviewConfirmButton;
import com.component.view.SwitchIosView;
import com.dalsania.R;

/**
 * Binding of fragment_write_review: the header row (ldWriteReview), the rating, the reviewer and
 * car block (infSelectedCar), the show-vehicle switch, the comment and the photo list.
 */
public final class FragmentWriteReviewBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;
  @NonNull public final LinearLayout contentContents;
  @NonNull public final Header ldWriteReview;
  @NonNull public final TextView tvReviewMsg;
  @NonNull public final RatingBar ratingBar;
  @NonNull public final TextView description;
  @NonNull public final SelectedCar infSelectedCar;
  @NonNull public final SwitchIosView switchShowvhicle;
  @NonNull public final EditText etComment;
  @NonNull public final RecyclerView rcvImage;

  /**
   * The fields are resolved in declaration order, and the first find that fails throws and stops
   * construction, so only that id is reported even if several views are missing.
   */
  private FragmentWriteReviewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.contentContents = find(rootView, R.id.contentContents);
    // find's type is inferred from Header's LinearLayout parameter, so the ldWriteReview view must
    // be a LinearLayout.
    this.ldWriteReview = new Header(find(rootView, R.id.ldWriteReview));
    this.tvReviewMsg = find(rootView, R.id.tvReviewMsg);
    this.ratingBar = find(rootView, R.id.ratingBar);
    // Both this field and SelectedCar.description use R.id.description. This lookup searches from
    // the fragment root, while SelectedCar's searches only inside infSelectedCar, so the two
    // fields may resolve to different views.
    this.description = find(rootView, R.id.description);
    this.infSelectedCar = new SelectedCar(find(rootView, R.id.infSelectedCar));
    this.switchShowvhicle = find(rootView, R.id.switchShowvhicle);
    this.etComment = find(rootView, R.id.etComment);
    this.rcvImage = find(rootView, R.id.rcvImage);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriteReviewBinding bind(@NonNull View rootView) {
    // No lookup happens here; every check runs in the constructor, which throws
    // NullPointerException naming the first absent id.
    return new FragmentWriteReviewBinding((FrameLayout) rootView);
  }

  /**
   * Shared by the nested bindings. The return type is inferred from the receiving field, so under
   * erasure a view of the wrong class fails with ClassCastException at the caller's assignment,
   * not inside this method.
   */
  static <T extends View> T find(View root, int id) {
    T view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return view;
  }

  /** The header row: cancel, station name and the confirm button. */
  public static final class Header implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final ImageView imgCancel;
    @NonNull public final TextView tvStationName;
    @NonNull public final ReviewConfirmButton contentConfirm;

    /**
     * Lookups start at the header's own root, so these ids need to be found only within the header
     * row.
     */
    Header(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
      this.imgCancel = find(rootView, R.id.imgCancel);
      this.tvStationName = find(rootView, R.id.tvStationName);
      this.contentConfirm = find(rootView, R.id.contentConfirm);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  }

  /** The reviewer and car block: avatar, name, date and the car model. */
  public static final class SelectedCar implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final FrameLayout avatarLayout;
    @NonNull public final LinearLayout lnAvatar;
    @NonNull public final ImageView avatar;
    @NonNull public final ImageView avatarNoImg;
    @NonNull public final TextView name;
    @NonNull public final TextView description;
    @NonNull public final LinearLayout lnVehicleInfo;
    @NonNull public final TextView model;

    /**
     * Every lookup searches only under the infSelectedCar view, so a view with one of these ids
     * elsewhere in the fragment is not picked up.
     */
    SelectedCar(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
      this.avatarLayout = find(rootView, R.id.avatarLayout);
      this.lnAvatar = find(rootView, R.id.lnAvatar);
      this.avatar = find(rootView, R.id.avatar);
      this.avatarNoImg = find(rootView, R.id.avatarNoImg);
      this.name = find(rootView, R.id.name);
      this.description = find(rootView, R.id.description);
      this.lnVehicleInfo = find(rootView, R.id.lnVehicleInfo);
      this.model = find(rootView, R.id.model);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  }
}
