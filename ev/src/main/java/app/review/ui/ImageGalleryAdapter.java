/*
 * Displays a list of image URLs as rounded, center-cropped thumbnails and opens a viewer when one
 * is tapped. onCreateViewHolder inflates a layout whose root is itself the image view.
 * onBindViewHolder loads the URL at the position, or clears the view for a blank entry. Each click
 * is handled by an ImageClickAction built from the listener and list current at bind time.
 */
package app.review.ui;

import kotlin.text.StringsKt;
import app.review2.ShowImageViewerAction;

import app.binding.ImagePairBinding;
import app.common.ImageLoaderHelper;
import app.common.ViewUtils;
import app.flow.PriceFormatter;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import inflater.ViewBindingInflater;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public final class ImageGalleryAdapter extends RecyclerView.Adapter {
    public ShowImageViewerAction listener;
    /**
     * Starts as Kotlin's empty list, so getItemCount is 0 until a list is assigned.
     */
    public List<String> images = EmptyList.INSTANCE;

    public static final class GalleryViewHolder extends RecyclerView.ViewHolder {
        public final ImagePairBinding binding;

        public GalleryViewHolder(ImagePairBinding imagePairBinding) {
            super(imagePairBinding.imageOne);
            this.binding = imagePairBinding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.images.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GalleryViewHolder galleryViewHolder = (GalleryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(galleryViewHolder, "holder");
        List<String> list = this.images;
        ShowImageViewerAction showImageViewerAction = this.listener;
        Intrinsics.checkNotNullParameter(list, "images");
        String str = list.get(i);
        // Blank means empty or whitespace only. Such entries keep their row but show no image.
        boolean k = StringsKt.isBlank(str);
        ImagePairBinding imagePairBinding = galleryViewHolder.binding;
        if (!k) {
            AppCompatImageView appCompatImageView = imagePairBinding.imageTwo;
            Integer num = 2131231812;
            BaseRequestOptions<RequestOptions> baseOptions = new RequestOptions();
            CenterCrop transformation = new CenterCrop();
            Context context = galleryViewHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            int radius = PriceFormatter.dpToPx(context, 10);
            RoundedCornersTransformation.CornerType cornerType = RoundedCornersTransformation.CornerType.ALL;
            // Placeholder plus center crop, then 10 dp rounded corners on all sides: the same
            // transform that ImageAdapter.createImageOptions builds.
            ImageLoaderHelper.loadImage(appCompatImageView, str, num, baseOptions.transform(transformation, new RoundedCornersTransformation(radius, 0, cornerType)), false, null, null, 56);
        } else {
            // Clearing is needed because a recycled holder would otherwise keep showing the
            // previous item's picture.
            imagePairBinding.imageTwo.setImageDrawable(null);
        }
        View view = galleryViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // Snapshots listener and list, so replacing either one takes effect for a row only after
        // it is bound again.
        ViewUtils.setOnClick(view, new ImageClickAction(showImageViewerAction, i, list));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = ViewBindingInflater.inflate(viewGroup, 2131493069, viewGroup, false);
        if (view != null) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) view;
            // The root is the only view, so the binding uses it for both image fields; imageTwo in
            // onBindViewHolder is therefore the root itself.
            return new GalleryViewHolder(new ImagePairBinding(appCompatImageView, appCompatImageView));
        }
        // Thrown when inflation yields no view.
        throw new NullPointerException("rootView");
    }
}
