/*
 * Binds the views of a detail item. bind looks up twelve children under the given view in a fixed
 * order, and only when all are present does it cast the root and build the binding. The
 * constructor stores each view and also exposes the root a second time as profileView. When a
 * lookup fails, control falls out of the nested checks, and the exception message is built from
 * the resource name of the id tried last.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.component.view.SvgRatingBar;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a detail item with twelve required child views under a ConstraintLayout root.
 * ItemReviewBinding binds one of these for its nested item.
 */
public final class ItemDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Looked up first, under icon_ItemDetail, so a layout without it fails before any other view
     * is checked.
     */
    @NonNull
    public final AppCompatImageView iconView;

    /**
     * The view under iconLayout_ItemDetail. It must be a FrameLayout, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Found under image_ItemDetail, and it must be a ShapeableImageView.
     */
    @NonNull
    public final ShapeableImageView avatarImage;

    /**
     * Filled from infoOne_ItemDetail.
     */
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Filled from infoTwo_ItemDetail.
     */
    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Filled from infoThree_ItemDetail.
     */
    @NonNull
    public final AppCompatTextView priceText;

    /**
     * Filled from line_ItemDetail, which must be an image view.
     */
    @NonNull
    public final AppCompatImageView badgeImage;

    /**
     * Filled from priceTitle_ItemDetail.
     */
    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final SvgRatingBar starRating;

    /**
     * Filled from title_DialogInformInputBinding.
     */
    @NonNull
    public final TextView nameView;

    /**
     * Filled from titleTwo_DialogInformInputBinding.
     */
    @NonNull
    public final TextView valueView;

    /**
     * A ConstraintLayout Group found under text_ItemDetail. It is the last view bind checks, so it
     * is reported only when all the others exist.
     */
    @NonNull
    public final Group group;

    /** The author header row, under the name ReviewAdapter reads. */
    public final ConstraintLayout profileView;

    /**
     * Stores each argument in its own field, in the order given. Callers must keep that order,
     * because several parameters share a type.
     */
    public ItemDetailBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView iconView,
            @NonNull FrameLayout frameLayout,
            @NonNull ShapeableImageView avatarImage,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView priceText,
            @NonNull AppCompatImageView badgeImage,
            @NonNull AppCompatTextView countText,
            @NonNull SvgRatingBar starRating,
            @NonNull TextView nameView,
            @NonNull TextView valueView,
            @NonNull Group group
    ) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.frameLayout = frameLayout;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.badgeImage = badgeImage;
        this.countText = countText;
        this.starRating = starRating;
        this.nameView = nameView;
        this.valueView = valueView;
        this.group = group;
        // profileView comes from no separate lookup. It holds the same object as rootLayout, so a
        // change made through either field affects the same view.
        this.profileView = rootLayout;
    }

    @NonNull
    public static ItemDetailBinding bind(@NonNull View root) {

        // Each id is checked in turn. A null lookup stops the chain, and id keeps the failing id,
        // so only the first missing view is reported.
        int id = R.id.icon_ItemDetail;
        // findChildViewById returns null when the id is absent, and casting null succeeds. A
        // missing view is therefore caught by the null check, and only a view of the wrong type
        // makes the cast throw.
        final AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
        if (iconView != null) {
            id = R.id.iconLayout_ItemDetail;
            final FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (frameLayout != null) {
                id = R.id.image_ItemDetail;
                final ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
                if (avatarImage != null) {
                    id = R.id.infoOne_ItemDetail;
                    final AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                    if (titleText != null) {
                        id = R.id.infoTwo_ItemDetail;
                        final AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                        if (subtitleText != null) {
                            id = R.id.infoThree_ItemDetail;
                            final AppCompatTextView priceText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                            if (priceText != null) {
                                id = R.id.line_ItemDetail;
                                final AppCompatImageView badgeImage = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                if (badgeImage != null) {
                                    id = R.id.priceTitle_ItemDetail;
                                    final AppCompatTextView countText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                    if (countText != null) {
                                        // ItemRatingBinding also looks up this id and casts it to
                                        // RatingBar. Here the view must be an SvgRatingBar, or the
                                        // cast throws ClassCastException.
                                        id = R.id.rating_ItemDetail;
                                        final SvgRatingBar starRating = (SvgRatingBar) ViewBindings.findChildViewById(root, id);
                                        if (starRating != null) {
                                            // These two ids carry a DialogInformInputBinding
                                            // suffix, yet both must be present in this layout for
                                            // bind to succeed.
                                            id = R.id.title_DialogInformInputBinding;
                                            final TextView nameView = (TextView) ViewBindings.findChildViewById(root, id);
                                            if (nameView != null) {
                                                id = R.id.titleTwo_DialogInformInputBinding;
                                                final TextView valueView = (TextView) ViewBindings.findChildViewById(root, id);
                                                if (valueView != null) {
                                                    id = R.id.text_ItemDetail;
                                                    final Group group = (Group) ViewBindings.findChildViewById(root, id);
                                                    if (group != null) {
                                                        // The root is cast only after every child was found.
                                                        // A root of the wrong type therefore surfaces as
                                                        // ClassCastException, not as a missing-view message.
                                                        return new ItemDetailBinding((ConstraintLayout) root, iconView, frameLayout, avatarImage, titleText, subtitleText, priceText, badgeImage, countText, starRating, nameView, valueView, group);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the twelve lookups returned null, and id names that view.
        final String missingId = root.getResources().getResourceName(id);
        // The failure is thrown as a NullPointerException, so a caller that wants to handle a
        // missing view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns rootLayout, which is the same object as profileView.
        return this.rootLayout;
    }
}
