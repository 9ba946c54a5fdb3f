/*
 * Runs the deferred photo-strip setup for a ReviewItemViewHolder row once the strip has a measured
 * width. It is registered as a layout-change listener and removes itself on the first call. It
 * then caps the three thumbnails at a third of that width and picks a layout from the number of
 * photo paths: one photo, two photos, exactly three, or more than three with a "+N" count. Each
 * tile tap goes through a small wrapper that hands the shared callback a start index and the path
 * list.
 */
package review.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.ItemReviewBinding;
import app.common.ImageLoaderHelper;
import app.common.ViewUtils;
import app.ui.adapters.MultiTaskAction;

import com.dalsania.domain.model.ReviewCommentModel;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReviewImageLayoutListener implements View.OnLayoutChangeListener {

    public final ItemReviewBinding binding;
    public final ReviewItemViewHolder holder;
    public final ReviewCommentModel review;
    public final Lambda callback;

    public ReviewImageLayoutListener(
            ReviewItemViewHolder viewHolder,
            ReviewCommentModel model,
            ItemReviewBinding itemReviewBinding,
            Function2 callback) {
        this.holder = viewHolder;
        this.review = model;
        this.binding = itemReviewBinding;
        this.callback = (Lambda) callback;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removing itself first makes the setup run once per registration, even though later
        // layouts keep firing.
        view.removeOnLayoutChangeListener(this);
        // Sizing and three-photo loading act on the holder's own SummaryBinding, while visibility,
        // text and taps use the binding given to the constructor.
        ReviewItemViewHolder.resizeImages(this.holder, this.holder.binding, view);
        List reviewFilesPath = this.review.getReviewFilesPath();
        Intrinsics.checkNotNull(reviewFilesPath);
        int size = reviewFilesPath.size();
        // extraCount is how many photos exceed the three tiles: 5 paths give 2 and a "+2" label, 3
        // give 0, and 1 gives -2.
        int extraCount = size - 3;
        AppCompatImageView iconOne = this.binding.iconOne;
        AppCompatImageView iconThree = this.binding.iconThree;
        View frameLayout = this.binding.frameLayout;
        if (extraCount < 0) {
            // One photo: the second slot and frameLayout go invisible but keep their space, and
            // the first tile opens the photos at index 0.
            if (size == 1) {
                iconThree.setVisibility(4);
                frameLayout.setVisibility(4);
                ImageLoaderHelper.loadImage(iconOne, (String) this.review.getReviewFilesPath().get(0), Integer.valueOf(2131231812), ReviewItemViewHolder.photoOptions(this.holder.itemView.getContext()), false, null, null, 56);
                ViewUtils.setOnClick(iconOne, new ReviewFilesCallback((Function2) this.callback, this.review));
                return;
            } else if (size == 2) {
                iconThree.setVisibility(0);
                frameLayout.setVisibility(4);
                ImageLoaderHelper.loadImage(iconOne, (String) this.review.getReviewFilesPath().get(0), Integer.valueOf(2131231812), ReviewItemViewHolder.photoOptions(this.holder.itemView.getContext()), false, null, null, 56);
                ImageLoaderHelper.loadImage(iconThree, (String) this.review.getReviewFilesPath().get(1), Integer.valueOf(2131231812), ReviewItemViewHolder.photoOptions(this.holder.itemView.getContext()), false, null, null, 56);
                ViewUtils.setOnClick(iconOne, new ReviewFilesCallbackAlt((Function2) this.callback, this.review));
                ViewUtils.setOnClick(iconThree, new ReviewHeaderCallback((Function2) this.callback, this.review));
                return;
            } else {
                // Reached only with an empty list, which leaves every view as it was.
                return;
            }
        } else if (extraCount == 0) {
            iconOne.setVisibility(0);
            iconThree.setVisibility(0);
            frameLayout.setVisibility(0);
            ReviewItemViewHolder.loadPhotos(this.holder, this.holder.binding, this.review.getReviewFilesPath());
            this.binding.titleText.setText("");
            // Exactly three photos clears any click listener on the three tiles, including ones
            // left from an earlier bind of this recycled row.
            iconOne.setOnClickListener(null);
            iconThree.setOnClickListener(null);
            frameLayout.setOnClickListener(null);
            return;
        } else {
            iconOne.setVisibility(0);
            iconThree.setVisibility(0);
            frameLayout.setVisibility(0);
            ReviewItemViewHolder.loadPhotos(this.holder, this.holder.binding, this.review.getReviewFilesPath());
            this.binding.titleText.setText("+" + extraCount);
            ViewUtils.setOnClick(frameLayout, new MultiTaskAction((Function2) this.callback, this.review));
            return;
        }
    }
}
