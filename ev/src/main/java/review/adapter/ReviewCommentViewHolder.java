/*
 * Binds one review comment into a recycled list row: an author header with a coloured initial
 * badge, a star rating, a vehicle line, the comment text and up to three photo thumbnails. bind
 * fills the views and wires taps to three handlers: the row-wide onReviewClick, the optional
 * onEditClick on the author header, and the per-call onFilesClick, which receives a start index
 * and the review's photo paths. Thumbnails are sized to a third of the photo strip's width. When
 * the strip has not been laid out yet, sizing and loading wait for its next layout pass.
 * resizeImages, loadPhotos and photoOptions are the shared helpers for that step.
 */
package review.adapter;

import kotlin.ranges.IntRange;
import androidx.core.view.ViewCompat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemDetailBinding;
import app.binding.ItemReviewBinding;
import app.comment.CommentBinding;
import app.common.ImageLoaderHelper;
import app.common.StringUtils;
import app.common.ViewUtils;
import app.flow.PriceFormatter;
import app.review2.ReviewTaxInputLambda;

import com.dalsania.domain.model.ReviewCommentModel;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.BaseRequestOptions;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.RequestOptions;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ReviewCommentViewHolder extends RecyclerView.ViewHolder {

    /**
     * The row's view binding; bind and the static helpers reach the header through
     * binding.reviewBinding.detailBinding and the photo strip through binding.reviewBinding.
     */
    public final CommentBinding binding;
    /**
     * Row-wide tap handler, stored as a Lambda but called as a Function1 with the bound review; it
     * may be null, in which case row taps do nothing.
     */
    public final Lambda onReviewClick;
    /** The list's edit handler (the full review list hands one on, the station page's preview none). */
    public final ReviewTaxInputLambda onEditClick;

    public ReviewCommentViewHolder(
            CommentBinding commentBinding,
            Function1 onReviewClick,
            ReviewTaxInputLambda reviewTaxInputLambda) {
        // The container view, cast to LinearLayoutCompat, becomes itemView, which bind uses for
        // row taps and for the Context passed to image loading.
        super((LinearLayoutCompat) commentBinding.container);
        this.binding = commentBinding;
        this.onReviewClick = (Lambda) onReviewClick;
        this.onEditClick = reviewTaxInputLambda;
    }

    /**
     * Caps each of the three thumbnails at a third of the given view's width, using the same bound
     * for width and height, so a 900px strip gives 300. It must run after layout, because a view
     * that has not been measured reports width 0.
     */
    public static final void resizeImages(
            ReviewCommentViewHolder reviewCommentViewHolder,
            CommentBinding commentBinding,
            View view) {
        // Fails with NullPointerException here if the holder is null.
        reviewCommentViewHolder.getClass();
        ItemReviewBinding reviewBinding = (ItemReviewBinding) commentBinding.reviewBinding;
        int width = view.getWidth() / 3;
        reviewBinding.iconOne.setMaxWidth(width);
        reviewBinding.iconOne.setMaxHeight(width);
        ImageView iconThree = reviewBinding.iconThree;
        iconThree.setMaxWidth(width);
        iconThree.setMaxHeight(width);
        ImageView iconTwo = reviewBinding.iconTwo;
        iconTwo.setMaxWidth(width);
        iconTwo.setMaxHeight(width);
    }

    /**
     * Loads paths 0, 1 and 2 into iconOne, iconThree and iconTwo, each with the same placeholder
     * resource and the rounded, centre-cropped options. It needs at least three paths, or get
     * throws IndexOutOfBoundsException; bind calls it only when there are three or more, and any
     * further paths are not shown.
     */
    public static final void loadPhotos(
            ReviewCommentViewHolder reviewCommentViewHolder,
            CommentBinding commentBinding,
            List list) {
        reviewCommentViewHolder.getClass();
        ItemReviewBinding reviewBinding = (ItemReviewBinding) commentBinding.reviewBinding;
        AppCompatImageView iconOne = reviewBinding.iconOne;
        String path1 = (String) list.get(0);
        Integer placeholder = Integer.valueOf(2131231812);
        Context context1 = reviewCommentViewHolder.itemView.getContext();
        // checkNotNullExpressionValue throws if getContext returns null, before any image request
        // is made.
        Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
        ImageLoaderHelper.loadImage(
                iconOne,
                path1,
                placeholder,
                photoOptions(context1),
                false,
                null,
                null,
                56);

        AppCompatImageView iconThree = reviewBinding.iconThree;
        String path2 = (String) list.get(1);
        Context context2 = reviewCommentViewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        ImageLoaderHelper.loadImage(
                iconThree,
                path2,
                placeholder,
                photoOptions(context2),
                false,
                null,
                null,
                56);

        AppCompatImageView iconTwo = reviewBinding.iconTwo;
        String path3 = (String) list.get(2);
        Context context3 = reviewCommentViewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
        ImageLoaderHelper.loadImage(
                iconTwo,
                path3,
                placeholder,
                photoOptions(context3),
                false,
                null,
                null,
                56);
    }

    /**
     * Builds new Glide options that centre-crop each photo and then round all four corners with a
     * 6dp radius, converted to pixels for the given context, and no margin. Because cropping comes
     * first, the corners are rounded on the already cropped image.
     */
    public static RequestOptions photoOptions(Context context) {
        BaseRequestOptions transformed = new RequestOptions()
                .transform(
                        new CenterCrop(),
                        new RoundedCornersTransformation(
                                PriceFormatter.dpToPx(context, 6), 0,
                                RoundedCornersTransformation.CornerType.ALL));
        Intrinsics.checkNotNullExpressionValue(
                transformed,
                "transform(...)");
        // transform returns the base options type, so the result is cast back to RequestOptions.
        return (RequestOptions) transformed;
    }

    /**
     * Fills the row for one review and returns its ItemReviewBinding. showDivider makes the
     * divider visible or gone. onFilesClick receives a start index and the review's photo paths
     * when a thumbnail or the "+N" tile is tapped. It touches views, so it must run on the main
     * thread.
     */
    @SuppressLint({"SetTextI18n"})
    public final ItemReviewBinding bind(
            final ReviewCommentModel review, boolean showDivider, final Function2<? super Integer, ? super List<String>, Unit> onFilesClick) {
        // Stays null when the review has no vehicle text, which hides the vehicle group below.
        String cleanedVehicle = null;
        Intrinsics.checkNotNullParameter(review, "review");
        final CommentBinding binding = this.binding;
        binding.divider.setVisibility(showDivider ? 0 : 8);
        View itemView = this.itemView;
        // Local action that reads onReviewClick at tap time and passes it the review captured by
        // this bind; a null handler makes the tap a no-op.
        final class ReviewClickAction extends Lambda implements Function0 {
            public ReviewClickAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Lambda clickListener = ReviewCommentViewHolder.this.onReviewClick;
                if (clickListener != null) {
                    ((Function1) clickListener).invoke(review);
                }
                return Unit.INSTANCE;
            }
        }
        // Set on every bind, so the row tap carries the review bound now.
        ViewUtils.setOnClick(itemView, new ReviewClickAction());
        final ItemReviewBinding reviewBinding = (ItemReviewBinding) binding.reviewBinding;
        reviewBinding.readMoreText.setText(review.getComment());
        ItemDetailBinding itemDetailBinding = reviewBinding.detailBinding;
        // The author header runs the list's edit handler (the preview's rows have none and keep the row's click).
        if (this.onEditClick != null) ViewUtils.setOnClick(itemDetailBinding.profileView, () -> this.onEditClick.invoke(review));
        // The photo avatar is hidden but keeps its space. frameLayout is shown instead, with
        // iconView tinted and titleText holding the initial.
        itemDetailBinding.avatarImage.setVisibility(4);
        itemDetailBinding.frameLayout.setVisibility(0);
        Context context = itemDetailBinding.rootLayout.getContext();
        // random avatar background colour
        List colorIndices = CollectionsKt.toMutableList(new IntRange(1, 7));
        Collections.shuffle(colorIndices);
        int colorRes;
        switch (((Number) CollectionsKt.first(colorIndices)).intValue()) {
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
            // Case 1 lands here as well, so each of the values 1 to 7 maps to its own colour.
            default:
                colorRes = 2131099677;
                break;
        }
        int color = ContextCompat.getColor(context, colorRes);
        itemDetailBinding.iconView.setColorFilter(color);
        String displayName = review.getDisplayName();
        // Takes the first character of the display name as the initial: a name "Rider" gives "R",
        // and an empty name gives an empty string.
        String string = displayName != null && displayName.length() == 0 ? "" : String.valueOf(displayName != null ? Character.valueOf(StringsKt.first(displayName)) : null);
        itemDetailBinding.titleText.setText(string);
        itemDetailBinding.countText.setText(review.getDisplayName());
        itemDetailBinding.priceText.setText(review.getVehicleDisplay());
        itemDetailBinding.subtitleText.setText(review.getCreatedAt());
        Double rating = review.getRating();
        // A missing rating shows as zero stars.
        itemDetailBinding.starRating.setRating(rating != null ? (float) rating.doubleValue() : 0.0f);
        String vehicleDisplay = review.getVehicleDisplay();
        if (vehicleDisplay != null) {
            cleanedVehicle = StringUtils.removeWhitespace(vehicleDisplay);
        }
        Group group = itemDetailBinding.group;
        // The vehicle group shows only when the vehicle text still has characters after whitespace
        // is removed and the review allows showing the vehicle; a text of "  " becomes empty and
        // hides it.
        if (cleanedVehicle == null || cleanedVehicle.length() == 0 || !review.isShowMyVehicle()) {
            group.setVisibility(8);
        } else {
            group.setVisibility(0);
        }
        final AppCompatImageView iconOne = reviewBinding.iconOne;
        Collection<String> filePaths = review.getReviewFilesPath();
        View liner_featureView = reviewBinding.linearLayout;
        // With no photos or a null list, the whole strip is gone and no photo tap is set up in
        // this bind.
        if (filePaths == null || filePaths.isEmpty()) {
            liner_featureView.setVisibility(8);
        } else {
            liner_featureView.setVisibility(0);
            // Thumbnail sizing needs the strip's real width. The photos are therefore set up now
            // only if the strip is laid out and no new layout is pending; otherwise the same work
            // waits for the next layout pass in the listener below.
            if (ViewCompat.isLaidOut(liner_featureView) && !liner_featureView.isLayoutRequested()) {
                resizeImages(this, binding, liner_featureView);
                List reviewFilesPath = review.getReviewFilesPath();
                Intrinsics.checkNotNull(reviewFilesPath);
                int size = reviewFilesPath.size();
                // extraCount is the number of photos beyond the three tiles: 2 paths give -1, 3
                // give 0, and 5 give 2 and a "+2" label.
                int extraCount = size - 3;
                View frameLayout = reviewBinding.frameLayout;
                AppCompatImageView iconThree = reviewBinding.iconThree;
                if (extraCount < 0) {
                    // One photo: the second tile and frameLayout go invisible but keep their
                    // space, and tapping the first tile calls onFilesClick with index 0.
                    if (size == 1) {
                        iconThree.setVisibility(4);
                        frameLayout.setVisibility(4);
                        String path1 = (String) review.getReviewFilesPath().get(0);
                        Integer placeholder = Integer.valueOf(2131231812);
                        Context context1 = this.itemView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
                        ImageLoaderHelper.loadImage(iconOne, path1, placeholder, photoOptions(context1), false, null, null, 56);
                        ViewUtils.setOnClick(iconOne, new ReviewFilesClickCallback((Function2) onFilesClick, review));
                    } else if (size == 2) {
                        // Two photos: the first two tiles load and open the photos at index 0 and
                        // 1 respectively, with frameLayout invisible.
                        iconThree.setVisibility(0);
                        frameLayout.setVisibility(4);
                        String path2 = (String) review.getReviewFilesPath().get(0);
                        Integer placeholder1 = Integer.valueOf(2131231812);
                        Context context2 = this.itemView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                        ImageLoaderHelper.loadImage(iconOne, path2, placeholder1, photoOptions(context2), false, null, null, 56);
                        String path12 = (String) review.getReviewFilesPath().get(1);
                        Context context12 = this.itemView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context12, "getContext(...)");
                        ImageLoaderHelper.loadImage(iconThree, path12, placeholder1, photoOptions(context12), false, null, null, 56);
                        ViewUtils.setOnClick(iconOne, new ReviewFilesClickCallbackOne((Function2) onFilesClick, review));
                        ViewUtils.setOnClick(iconThree, new ReviewFilesClickCallbackTwo((Function2) onFilesClick, review));
                    }
                } else if (extraCount == 0) {
                    // Exactly three photos: all three load with an empty count label, and any
                    // click listener on the three tiles is cleared, including ones set by an
                    // earlier bind of this recycled holder.
                    iconOne.setVisibility(0);
                    iconThree.setVisibility(0);
                    frameLayout.setVisibility(0);
                    loadPhotos(this, binding, review.getReviewFilesPath());
                    reviewBinding.titleText.setText("");
                    iconOne.setOnClickListener(null);
                    iconThree.setOnClickListener(null);
                    frameLayout.setOnClickListener(null);
                } else {
                    // More than three: the first three load, the label shows how many are left
                    // over, and tapping frameLayout opens the photos at index 0.
                    iconOne.setVisibility(0);
                    iconThree.setVisibility(0);
                    frameLayout.setVisibility(0);
                    loadPhotos(this, binding, review.getReviewFilesPath());
                    reviewBinding.titleText.setText("+" + extraCount);
                    ViewUtils.setOnClick(frameLayout, new ReviewMoreClickCallback((Function2) onFilesClick, review));
                }
            } else {
                // Not laid out yet: a one-shot listener repeats the same choice after the next
                // layout, reading the photo list at that time rather than at bind time.
                liner_featureView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(final View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        Intrinsics.checkNotNullParameter(view, "view");
                        // Removed before doing the work, so later layouts of the strip do not
                        // reload the photos.
                        view.removeOnLayoutChangeListener(this);
                        ReviewCommentViewHolder.resizeImages(ReviewCommentViewHolder.this, binding, view);
                        List reviewFilesPath2 = review.getReviewFilesPath();
                        Intrinsics.checkNotNull(reviewFilesPath2);
                        int size2 = reviewFilesPath2.size();
                        int extraCount2 = size2 - 3;
                        View frameLayout2 = reviewBinding.frameLayout;
                        AppCompatImageView iconThree2 = reviewBinding.iconThree;
                        if (extraCount2 < 0) {
                            if (size2 == 1) {
                                iconThree2.setVisibility(4);
                                frameLayout2.setVisibility(4);
                                String path = (String) review.getReviewFilesPath().get(0);
                                Integer placeholder2 = Integer.valueOf(2131231812);
                                Context context3 = ReviewCommentViewHolder.this.itemView.getContext();
                                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                                ImageLoaderHelper.loadImage(iconOne, path, placeholder2, photoOptions(context3), false, null, null, 56);
                                ViewUtils.setOnClick(iconOne, new ReviewFilesClickCallback(onFilesClick, review));
                                return;
                            }
                            if (size2 == 2) {
                                iconThree2.setVisibility(0);
                                frameLayout2.setVisibility(4);
                                String path1 = (String) review.getReviewFilesPath().get(0);
                                Integer placeholder3 = Integer.valueOf(2131231812);
                                Context context4 = ReviewCommentViewHolder.this.itemView.getContext();
                                Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                                ImageLoaderHelper.loadImage(iconOne, path1, placeholder3, photoOptions(context4), false, null, null, 56);
                                String path2 = (String) review.getReviewFilesPath().get(1);
                                Context context5 = ReviewCommentViewHolder.this.itemView.getContext();
                                Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
                                ImageLoaderHelper.loadImage(iconThree2, path2, placeholder3, photoOptions(context5), false, null, null, 56);
                                ViewUtils.setOnClick(iconOne, new ReviewFilesClickCallbackOne(onFilesClick, review));
                                ViewUtils.setOnClick(iconThree2, new ReviewFilesClickCallbackTwo(onFilesClick, review));
                                return;
                            }
                            // Only an empty list gets here, and it leaves the views untouched.
                            return;
                        }
                        if (extraCount2 == 0) {
                            iconOne.setVisibility(0);
                            iconThree2.setVisibility(0);
                            frameLayout2.setVisibility(0);
                            ReviewCommentViewHolder.loadPhotos(ReviewCommentViewHolder.this, binding, review.getReviewFilesPath());
                            reviewBinding.titleText.setText("");
                            iconOne.setOnClickListener(null);
                            iconThree2.setOnClickListener(null);
                            frameLayout2.setOnClickListener(null);
                            return;
                        }
                        iconOne.setVisibility(0);
                        iconThree2.setVisibility(0);
                        frameLayout2.setVisibility(0);
                        ReviewCommentViewHolder.loadPhotos(ReviewCommentViewHolder.this, binding, review.getReviewFilesPath());
                        reviewBinding.titleText.setText("+" + extraCount2);
                        ViewUtils.setOnClick(frameLayout2, new ReviewMoreClickCallback(onFilesClick, review));
                    }
                });
            }
        }
        // The returned binding is the same object held in binding.reviewBinding.
        return reviewBinding;
    }
}
