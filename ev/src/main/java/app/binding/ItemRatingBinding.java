/*
 * Binds a rating row rooted at a LinearLayoutCompat. bind looks up each required view under the
 * root in a fixed order and checks the icon and text inside the included empty-state layout. It
 * then either returns a binding with every reference set or throws, naming the first view it could
 * not find. The guideline and the LinearLayoutCompat under emptyLayout_ItemRating are only checked
 * for presence and are not stored.
 */
package app.binding;

import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemRatingBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final EmptyLayoutBinding infoBlock;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView dateText;

    public ItemRatingBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView titleText,
            @NonNull EmptyLayoutBinding emptyIcon,
            @NonNull RatingBar ratingIcon,
            @NonNull ConstraintLayout emptyLayout,
            @NonNull AppCompatTextView infoTwo,
            @NonNull AppCompatTextView infoThree
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        // Parameter names differ from field names: emptyIcon becomes infoBlock, ratingIcon
        // ratingBar, emptyLayout rootLayout, infoTwo countText and infoThree dateText.
        this.infoBlock = emptyIcon;
        this.ratingBar = ratingIcon;
        this.rootLayout = emptyLayout;
        this.countText = infoTwo;
        this.dateText = infoThree;
    }

    @NonNull
    public static ItemRatingBinding bind(@NonNull View root) {

        // id is set before each lookup under the root, so a failed check leaves it naming that
        // view; for example, with the title present but the guideline missing, id is still
        // divider_ItemRating when control reaches the final throw.
        int id = R.id.detailTitle_ItemRating;
        final AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        // A failed check falls out of this labeled block to the final throw, except a failure
        // inside the included layout, which throws earlier.
        missingRootView:
        if (titleText != null) {
            id = R.id.divider_ItemRating;
            final Guideline divider = (Guideline) ViewBindings.findChildViewById(root, id);
            if (divider != null) {
                id = R.id.emptyBlock_MainScreen;
                final View emptyView = ViewBindings.findChildViewById(root, id);
                if (emptyView != null) {
                    // views missing inside the included layout are reported against that layout
                    int innerId = R.id.emptyIcon_EmptyLayoutBinding;
                    final AppCompatImageView emptyIcon = (AppCompatImageView) ViewBindings.findChildViewById(emptyView, innerId);
                    if (emptyIcon != null) {
                        innerId = R.id.emptyText_EmptyLayoutBinding;
                        final AppCompatTextView infoOne = (AppCompatTextView) ViewBindings.findChildViewById(emptyView, innerId);
                        if (infoOne != null) {
                            // This binding is built only after both inner views are confirmed. The
                            // cast requires the included layout's root to be a ConstraintLayout,
                            // and any other type raises ClassCastException rather than the
                            // missing-view error.
                            final EmptyLayoutBinding emptyInfoEmptyBlock = new EmptyLayoutBinding((ConstraintLayout) emptyView);
                            id = R.id.emptyLayout_ItemRating;
                            final LinearLayoutCompat emptyLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
                            if (emptyLayout != null) {
                                id = R.id.rating_ItemDetail;
                                final RatingBar ratingIcon = (RatingBar) ViewBindings.findChildViewById(root, id);
                                if (ratingIcon != null) {
                                    id = R.id.emptyTitle_ItemRating;
                                    final ConstraintLayout emptyTitle = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                                    if (emptyTitle != null) {
                                        id = R.id.infoTwo_ItemRating;
                                        final AppCompatTextView infoTwo = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                        if (infoTwo != null) {
                                            id = R.id.infoThree_ItemRating;
                                            final AppCompatTextView infoThree = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                            if (infoThree != null) {
                                                // the root must be a LinearLayoutCompat
                                                final LinearLayoutCompat rootView = (LinearLayoutCompat) root;
                                                return new ItemRatingBinding(rootView, titleText, emptyInfoEmptyBlock, ratingIcon, emptyTitle, infoTwo, infoThree);
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached when both inner views were found but a later root-level view
                            // was missing. Breaking out skips the inner throw, so the message uses
                            // id, for example infoTwo_ItemRating when that text view is absent.
                            break missingRootView;
                        }
                    }
                    // Reached when emptyIcon or infoOne is missing; innerId then names that view,
                    // and its name is resolved through the included layout's resources.
                    final String missingInnerId = emptyView.getResources().getResourceName(innerId);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingInnerId));
                }
            }
        }
        // Covers a missing title, guideline or included layout as well as the labeled break;
        // getResourceName turns the numeric ID into its full resource name for the message.
        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
