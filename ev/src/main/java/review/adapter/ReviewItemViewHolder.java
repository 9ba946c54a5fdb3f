/*
 * Holds a review row built from a SummaryBinding, together with the handlers its taps reach. It
 * also supplies the thumbnail helpers that ReviewImageLayoutListener calls once the photo strip is
 * measured. The handlers are only stored here: ReviewRemoveStopCallback reads onPhotoClick and
 * ReviewActionCallback reads onMoreClick when a tap fires, and each passes the review.
 */
package review.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemReviewBinding;
import app.binding.SummaryBinding;
import app.common.ImageLoaderHelper;
import app.flow.PriceFormatter;
import app.review2.ReviewActionHandlerLambda;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public final class ReviewItemViewHolder extends RecyclerView.ViewHolder {
    public final SummaryBinding binding;
    public final boolean isSelected;
    /**
     * Kept as a Lambda but called as a Function1 with the review; null means the tap does nothing.
     */
    public final Lambda onPhotoClick;
    public final Lambda onMoreClick;
    public final ReviewActionHandlerLambda imageLoader;

    public ReviewItemViewHolder(
            SummaryBinding summaryBinding,
            boolean isSelected,
            Function1 onPhotoClick,
            Function1 onMoreClick,
            ReviewActionHandlerLambda reviewActionHandlerLambda) {
        super(summaryBinding.linearLayout);
        this.binding = summaryBinding;
        this.isSelected = isSelected;
        this.onPhotoClick = (Lambda) onPhotoClick;
        this.onMoreClick = (Lambda) onMoreClick;
        this.imageLoader = reviewActionHandlerLambda;
    }

    /**
     * Caps all three thumbnails at a third of the given view's width, with the same bound on width
     * and height, so a 960px strip allows 320 by 320. The view must already be laid out, or the
     * width reads 0.
     */
    public static final void resizeImages(
            ReviewItemViewHolder reviewItemViewHolder, SummaryBinding summaryBinding, View view) {
        // Fails with NullPointerException here if the holder is null.
        reviewItemViewHolder.getClass();
        ItemReviewBinding itemReviewBinding = summaryBinding.detailBinding;
        int width = view.getWidth() / 3;
        itemReviewBinding.iconOne.setMaxWidth(width);
        itemReviewBinding.iconOne.setMaxHeight(width);
        itemReviewBinding.iconThree.setMaxWidth(width);
        itemReviewBinding.iconThree.setMaxHeight(width);
        itemReviewBinding.iconTwo.setMaxWidth(width);
        itemReviewBinding.iconTwo.setMaxHeight(width);
    }

    /**
     * Needs at least three paths, or get throws IndexOutOfBoundsException; callers reach it only
     * when the list holds three or more. Paths 0, 1 and 2 go to iconOne, iconThree and iconTwo in
     * that order.
     */
    public static final void loadPhotos(
            ReviewItemViewHolder reviewItemViewHolder, SummaryBinding summaryBinding, List list) {
        reviewItemViewHolder.getClass();
        ItemReviewBinding itemReviewBinding = summaryBinding.detailBinding;
        ImageLoaderHelper.loadImage(
                (ImageView) itemReviewBinding.iconOne,
                (String) list.get(0),
                (Integer) 2131231812,
                photoOptions(reviewItemViewHolder.itemView.getContext()),
                false,
                null,
                null,
                56);
        ImageLoaderHelper.loadImage(
                (ImageView) itemReviewBinding.iconThree,
                (String) list.get(1),
                (Integer) 2131231812,
                photoOptions(reviewItemViewHolder.itemView.getContext()),
                false,
                null,
                null,
                56);
        ImageLoaderHelper.loadImage(
                (ImageView) itemReviewBinding.iconTwo,
                (String) list.get(2),
                (Integer) 2131231812,
                photoOptions(reviewItemViewHolder.itemView.getContext()),
                false,
                null,
                null,
                56);
    }

    /** photoOptions under the name ReviewAdapter calls. */
    public static RequestOptions createImageOptions(Context context) {
        return photoOptions(context);
    }

    /**
     * Builds new Glide options that centre-crop the photo and then round all four corners with a
     * 6dp radius, converted to pixels for this context, with no margin.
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
}
