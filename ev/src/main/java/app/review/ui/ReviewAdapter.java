/*
 * Renders review comments as cards with author details, rating, an optional vehicle line and up to
 * three photo slots. getItemCount limits the list to one row unless expanded. onCreateViewHolder
 * builds a ReviewItemViewHolder that receives the expanded flag and the vote, reply and action
 * callbacks. onBindViewHolder fills the card and routes taps to callback objects from the
 * review.adapter package. Photo slots are filled at once only when their container has already
 * been measured; otherwise a ReviewImageLayoutListener is given what it needs to fill them later.
 */
package app.review.ui;

import androidx.core.view.ViewCompat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemDetailBinding;
import app.binding.ItemReviewBinding;
import app.binding.SummaryBinding;
import app.common.ImageLoaderHelper;
import app.common.StringUtils;
import app.common.ViewUtils;
import app.review2.ReviewActionHandlerLambda;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntRange;

import com.dalsania.domain.model.ReviewCommentModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import review.adapter.ReviewMoreClickCallback;

import inflater.ViewBindingInflater;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;

import menu.ReviewClickAction;

import review.adapter.ReviewFilesClickCallbackOne;
import review.adapter.ReviewActionCallback;
import review.adapter.ReviewHeaderCallback;
import review.adapter.ReviewImageLayoutListener;
import review.adapter.ReviewItemViewHolder;
import review.adapter.ReviewFilesClickCallbackTwo;
import review.adapter.ReviewFilesClickCallback;

import androidx.viewbinding.ViewBindings;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;

public final class ReviewAdapter extends RecyclerView.Adapter {
    /**
     * Cast to Function2 whenever photos are wired, so a non-null value must implement Function2 or
     * binding a review with photos throws ClassCastException.
     */
    public Lambda onPhotoClick;
    /**
     * Passed to each ReviewItemViewHolder when it is created, not on bind.
     */
    public ReviewActionHandlerLambda listener;
    /**
     * Cast to Function1 and handed to each holder at creation, so later changes reach only holders
     * created afterwards.
     */
    public Lambda onVoteClick;
    /**
     * Same rule as onVoteClick: cast to Function1 and fixed per holder at creation.
     */
    public Lambda onReplyClick;
    /**
     * When true, only the row at position 0 shows the header text.
     */
    public boolean highlightFirst;
    /**
     * Controls getItemCount and is also copied into each holder when created.
     */
    public boolean expanded;
    public List<ReviewCommentModel> reviews = EmptyList.INSTANCE;

    /**
     * With 5 reviews this returns 5 when expanded and 1 when collapsed; with no reviews it returns
     * 0 in both modes. After flipping expanded the owner must notify RecyclerView for the row
     * count to change.
     */
    @Override
    public final int getItemCount() {
        int i;
        if (this.expanded) {
            i = this.reviews.size();
        } else {
            if (this.reviews.isEmpty()) {
                i = this.reviews.size();
            } else {
                i = 1;
            }
        }
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast relies on onCreateViewHolder always returning a ReviewItemViewHolder.
        ReviewItemViewHolder reviewItemViewHolder = (ReviewItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(reviewItemViewHolder, "holder");
        boolean highlight = this.highlightFirst && i == 0;
        ReviewCommentModel model = this.reviews.get(i);
        Lambda onPhotoClick = this.onPhotoClick;
        Intrinsics.checkNotNullParameter(model, "review");
        SummaryBinding binding = reviewItemViewHolder.binding;
        // 0 is View.VISIBLE and 8 is View.GONE.
        binding.headerText.setVisibility(highlight ? 0 : 8);
        // A holder marked isSelected hides the more button; every other holder shows it.
        int moreVisibility = reviewItemViewHolder.isSelected ? 8 : 0;
        View moreButton = binding.moreButton;
        moreButton.setVisibility(moreVisibility);
        ItemReviewBinding review = binding.review;
        // The card body and the profile area both get a ReviewActionCallback with first argument
        // 0, while the more button gets a ReviewClickAction with 1.
        ViewUtils.setOnClick(review.root, new ReviewActionCallback(0, reviewItemViewHolder, model));
        ViewUtils.setOnClick(moreButton, new ReviewClickAction(1, reviewItemViewHolder, model));
        review.commentText.setText(model.getComment());
        ItemDetailBinding detail = review.detail;
        View profileView = detail.profileView;
        // This card always uses the initial-letter badge: the avatar image is made INVISIBLE (4)
        // and the letter frame visible, and no avatar URL is loaded.
        profileView.setVisibility(0);
        detail.avatarImage.setVisibility(4);
        detail.frameLayout.setVisibility(0);
        Context context = detail.rootLayout.getContext();
        // Random background color for the initial-letter avatar
        List indices = CollectionsKt.toMutableList(new IntRange(1, 7));
        Collections.shuffle(indices);
        int colorRes;
        // The first element of a shuffled 1..7 list is uniformly random. Values 2 to 7 pick their
        // own color resource and 1 falls to the default, so the tint can change every time the row
        // is rebound.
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
        detail.iconView.setColorFilter(ContextCompat.getColor(context, colorRes));
        String displayName = model.getDisplayName();
        // Shows the first character of the display name: "Sam" gives "S" and an empty name gives
        // an empty string. A null name passes through String.valueOf(Object) and shows the text
        // null.
        detail.titleText.setText(displayName != null && displayName.isEmpty() ? "" : String.valueOf(displayName != null ? Character.valueOf(StringsKt.first(displayName)) : null));
        detail.countText.setText(model.getDisplayName());
        detail.priceText.setText(model.getVehicleDisplay());
        detail.subtitleText.setText(model.getCreatedAt());
        Double rating = model.getRating();
        // A missing rating shows as zero stars.
        detail.starRating.setRating(rating != null ? (float) rating.doubleValue() : 0.0f);
        String vehicleDisplay = model.getVehicleDisplay();
        String removeWhitespace = vehicleDisplay != null ? StringUtils.removeWhitespace(vehicleDisplay) : null;
        Group group = detail.group;
        // The vehicle group shows only when the whitespace-stripped vehicle text is non-null and
        // non-empty and isShowMyVehicle is true.
        if (removeWhitespace != null && removeWhitespace.length() != 0 && model.isShowMyVehicle()) {
            group.setVisibility(0);
        } else {
            group.setVisibility(8);
        }
        ViewUtils.setOnClick(profileView, new ReviewActionCallback(0, reviewItemViewHolder, model));
        Collection<String> reviewFilesPath = model.getReviewFilesPath();
        View imagesContainer = review.imagesContainer;
        // A null or empty file list hides the whole image area with GONE.
        if (reviewFilesPath != null && !reviewFilesPath.isEmpty()) {
            imagesContainer.setVisibility(0);
            // Lay out the images now if the container is already measured, otherwise once it is
            if (ViewCompat.isLaidOut(imagesContainer) && !imagesContainer.isLayoutRequested()) {
                ReviewItemViewHolder.resizeImages(reviewItemViewHolder, binding, imagesContainer);
                List<String> files = model.getReviewFilesPath();
                Intrinsics.checkNotNull(files);
                int size = files.size();
                // Photos beyond the three slots: 1 photo gives -2, 2 gives -1, 3 gives 0 and 5
                // gives 2.
                int extraCount = size - 3;
                AppCompatImageView secondImage = review.secondImage;
                View moreImagesView = review.moreImagesView;
                AppCompatImageView firstImage = review.firstImage;
                if (extraCount < 0) {
                    // With one photo only the first slot gets content. The second slot and the
                    // overflow view are INVISIBLE, so they keep their space in the layout.
                    if (size != 1) {
                        // With two photos both slots load with the shared placeholder and options,
                        // and each gets its own click callback. The overflow view stays invisible.
                        // Size 0 cannot get here, because empty lists were handled above.
                        if (size == 2) {
                            secondImage.setVisibility(0);
                            moreImagesView.setVisibility(4);
                            String firstPath = model.getReviewFilesPath().get(0);
                            Integer placeholder = 2131231812;
                            Context firstContext = reviewItemViewHolder.itemView.getContext();
                            Intrinsics.checkNotNullExpressionValue(firstContext, "getContext(...)");
                            ImageLoaderHelper.loadImage(firstImage, firstPath, placeholder, ReviewItemViewHolder.createImageOptions(firstContext), false, null, null, 56);
                            String secondPath = model.getReviewFilesPath().get(1);
                            Integer secondPlaceholder = 2131231812;
                            Context secondContext = reviewItemViewHolder.itemView.getContext();
                            Intrinsics.checkNotNullExpressionValue(secondContext, "getContext(...)");
                            ImageLoaderHelper.loadImage(secondImage, secondPath, secondPlaceholder, ReviewItemViewHolder.createImageOptions(secondContext), false, null, null, 56);
                            ViewUtils.setOnClick(firstImage, new ReviewFilesClickCallbackOne((Function2) onPhotoClick, model));
                            ViewUtils.setOnClick(secondImage, new ReviewFilesClickCallbackTwo((Function2) onPhotoClick, model));
                        }
                    } else {
                        secondImage.setVisibility(4);
                        moreImagesView.setVisibility(4);
                        String firstPath = model.getReviewFilesPath().get(0);
                        Integer placeholder = 2131231812;
                        Context firstContext = reviewItemViewHolder.itemView.getContext();
                        Intrinsics.checkNotNullExpressionValue(firstContext, "getContext(...)");
                        ImageLoaderHelper.loadImage(firstImage, firstPath, placeholder, ReviewItemViewHolder.createImageOptions(firstContext), false, null, null, 56);
                        ViewUtils.setOnClick(firstImage, new ReviewFilesClickCallback((Function2) onPhotoClick, model));
                    }
                } else {
                    View firstView = firstImage;
                    // Exactly three photos: all three views are shown, loadPhotos receives the
                    // list, and the overflow label is blank. Click listeners on the three views
                    // are cleared, so a recycled row keeps no callback from an earlier review.
                    if (extraCount == 0) {
                        firstView.setVisibility(0);
                        secondImage.setVisibility(0);
                        moreImagesView.setVisibility(0);
                        ReviewItemViewHolder.loadPhotos(reviewItemViewHolder, binding, model.getReviewFilesPath());
                        review.moreCountText.setText("");
                        firstImage.setOnClickListener(null);
                        secondImage.setOnClickListener(null);
                        moreImagesView.setOnClickListener(null);
                    } else {
                        firstView.setVisibility(0);
                        secondImage.setVisibility(0);
                        moreImagesView.setVisibility(0);
                        ReviewItemViewHolder.loadPhotos(reviewItemViewHolder, binding, model.getReviewFilesPath());
                        // More than three photos: the label shows the extra count, so 5 photos
                        // give "+2". Only the overflow view gets a new click callback on this
                        // branch.
                        String moreCount = "+" + extraCount;
                        review.moreCountText.setText(moreCount);
                        ViewUtils.setOnClick(moreImagesView, new ReviewMoreClickCallback((Function2) onPhotoClick, model));
                    }
                }
            } else {
                // The container has not been measured yet, so the holder, model, bindings and
                // photo callback go to a layout-change listener instead of filling the slots now.
                imagesContainer.addOnLayoutChangeListener(new ReviewImageLayoutListener(reviewItemViewHolder, model, review, (Function2) onPhotoClick));
            }
        } else {
            imagesContainer.setVisibility(8);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates the summary row without attaching it; three children are then required.
        View view = ViewBindingInflater.inflate(viewGroup, 2131493086, viewGroup, false);
        int missingId = 2131296540;
        // missingId is set before the first two lookups and after the third one fails, so the
        // exception always names the view that was not found.
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296540);
        if (appCompatTextView != null) {
            missingId = 2131296955;
            View reviewView = ViewBindings.findChildViewById(view, 2131296955);
            if (reviewView != null) {
                // The nested review layout gets its own binding, built from its root view.
                ItemReviewBinding bind = ItemReviewBinding.bind(reviewView);
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297747);
                if (appCompatTextView2 != null) {
                    SummaryBinding summaryBinding = new SummaryBinding((LinearLayoutCompat) view, appCompatTextView, bind, appCompatTextView2);
                    boolean z = this.expanded;
                    Lambda voteClick = this.onVoteClick;
                    Lambda replyClick = this.onReplyClick;
                    // expanded and the callbacks are read now, so later changes to them reach only
                    // holders created afterwards.
                    return new ReviewItemViewHolder(summaryBinding, z, (Function1) voteClick, (Function1) replyClick, this.listener);
                }
                missingId = 2131297747;
            }
        }
        // Reached only when a required child is absent; the message ends with that view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
