/*
 * Shows at most one review comment as a card with text, avatar, name, vehicle, date and rating.
 * getItemCount yields one row while review is set, and onCreateViewHolder wraps the inflated
 * layout and its detail section in a ContainerBinding. onBindViewHolder fills that binding. It
 * loads the avatar with a ReviewAvatarFallbackAction, or draws the initial-letter badge directly
 * when no avatar URL exists. The owner assigns review and must then notify RecyclerView, because
 * this class never does.
 */
package app.review.ui;

import kotlin.ranges.IntRange;
import androidx.viewbinding.ViewBindings;

import inflater.ViewBindingInflater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemDetailBinding;
import app.common.ImageLoaderHelper;
import app.common.StringUtils;
import ui.binding.ContainerBinding;

import kotlin.collections.CollectionsKt;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalsania.domain.model.ReviewCommentModel;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;

public final class SingleReviewAdapter extends RecyclerView.Adapter {
    /**
     * Null means no row. It must be non-null whenever a bind can occur, or onBindViewHolder
     * throws.
     */
    public ReviewCommentModel review;

    public static final class ReviewViewHolder extends RecyclerView.ViewHolder {
        /**
         * Its tag is cast to ItemDetailBinding during bind.
         */
        public final ContainerBinding binding;

        public ReviewViewHolder(ContainerBinding containerBinding) {
            super(containerBinding.root);
            this.binding = containerBinding;
        }
    }

    @Override
    public final int getItemCount() {
        // Gives 0 or 1 rows, so onBindViewHolder is only reached for position 0 while review is
        // set.
        if (this.review != null) {
            return 1;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ReviewViewHolder reviewViewHolder = (ReviewViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(reviewViewHolder, "holder");
        ReviewCommentModel reviewCommentModel = this.review;
        if (reviewCommentModel != null) {
            ContainerBinding containerBinding = reviewViewHolder.binding;
            containerBinding.textView.setText(reviewCommentModel.getComment());
            // The cast expects the container's tag to hold the detail section's binding.
            ItemDetailBinding itemDetailBinding = (ItemDetailBinding) containerBinding.tag;
            ShapeableImageView shapeableImageView = itemDetailBinding.avatarImage;
            // Each bind starts from the image state, with the avatar VISIBLE (0) and the letter
            // frame GONE (8). A recycled row therefore never keeps the badge state from an earlier
            // bind unless the branches below set it again.
            shapeableImageView.setVisibility(0);
            View view = itemDetailBinding.frameLayout;
            view.setVisibility(8);
            String avatar = reviewCommentModel.getAvatar();
            // No URL: nothing is loaded, and the badge is shown at once using the same steps
            // ReviewAvatarFallbackAction performs.
            if (avatar == null || avatar.length() == 0) {
                shapeableImageView.setVisibility(4);
                view.setVisibility(0);
                Context context = itemDetailBinding.rootLayout.getContext();
                // Random background color for the initial-letter avatar
                List indices = CollectionsKt.toMutableList(new IntRange(1, 7));
                Collections.shuffle(indices);
                int colorRes;
                // The first element of a shuffled 1..7 list is uniformly random. Values 2 to 7 map
                // to their own color resource and 1 to the default.
                switch (((Number) CollectionsKt.first(indices)).intValue()) {
                    case 2:
                        colorRes = 2131099678;
                        break;
                    case 3:
                        colorRes = 2131099679;
                        break;
                    case 4:
                        colorRes = 2131099680;
                        break;
                    case 5:
                        colorRes = 2131099681;
                        break;
                    case 6:
                        colorRes = 2131099682;
                        break;
                    case 7:
                        colorRes = 2131099683;
                        break;
                    default:
                        colorRes = 2131099677;
                        break;
                }
                itemDetailBinding.iconView.setColorFilter(ContextCompat.getColor(context, colorRes));
                String displayName = reviewCommentModel.getDisplayName();
                // "Ann" shows "A" and an empty name shows nothing. A null name goes through
                // String.valueOf(Object) and shows the text null.
                itemDetailBinding.titleText.setText(displayName != null && displayName.length() == 0 ? "" : String.valueOf(displayName != null ? Character.valueOf(StringsKt.first(displayName)) : null));
            } else {
                ReviewAvatarFallbackAction reviewAvatarFallbackAction = new ReviewAvatarFallbackAction(itemDetailBinding, reviewCommentModel);
                // With a URL the loader gets no placeholder or options, but does get the fallback
                // action, which can later replace the image with the badge.
                ImageLoaderHelper.loadImage(shapeableImageView, reviewCommentModel.getAvatar(), null, null, false, null, reviewAvatarFallbackAction, 30);
            }
            itemDetailBinding.countText.setText(reviewCommentModel.getDisplayName());
            itemDetailBinding.priceText.setText(reviewCommentModel.getVehicleDisplay());
            itemDetailBinding.subtitleText.setText(reviewCommentModel.getCreatedAt());
            Double rating = reviewCommentModel.getRating();
            // A missing rating shows as zero stars.
            itemDetailBinding.starRating.setRating(rating != null ? (float) rating.doubleValue() : 0.0f);
            String vehicleDisplay = reviewCommentModel.getVehicleDisplay();
            String removeWhitespace = vehicleDisplay != null ? StringUtils.removeWhitespace(vehicleDisplay) : null;
            Group group = itemDetailBinding.group;
            // Unlike ReviewAdapter, this group depends only on the whitespace-stripped vehicle
            // text and does not consult isShowMyVehicle.
            if (removeWhitespace != null && removeWhitespace.length() != 0) {
                group.setVisibility(0);
                return;
            } else {
                group.setVisibility(8);
                return;
            }
        }
        // Only reachable if a bind happens while review is null. Kotlin's uninitialized-property
        // exception is raised, so the throw null after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("reviewCommentModel");
        throw null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates without attaching to parent; two children are then required.
        View view = ViewBindingInflater.inflate(viewGroup, 2131493068, viewGroup, false);
        // missingId starts at the detail lookup and moves to the text lookup once the first
        // succeeds, so the exception names the view that was missing.
        int missingId = 2131296955;
        View detailView = ViewBindings.findChildViewById(view, 2131296955);
        if (detailView != null) {
            ItemDetailBinding bind = ItemDetailBinding.bind(detailView);
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297709);
            if (appCompatTextView != null) {
                // Root layout, detail binding and comment text view, in that order.
                return new ReviewViewHolder(new ContainerBinding((ConstraintLayout) view, bind, appCompatTextView));
            }
            missingId = 2131297709;
        }
        // Reached only when a required child is absent; the message ends with that view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
