/*
 * Shows a list of photo items, each as a rounded, center-cropped thumbnail with a remove control,
 * and reports removals to a listener. onCreateViewHolder inflates the row layout. onBindViewHolder
 * picks a load source for each item and wires the remove control to an ImageRemoveAction, which
 * reads items and listener from this adapter when tapped. Callers fill items and set listener
 * directly, and nothing in this class notifies RecyclerView of changes to the list.
 */
package app.review.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ImageLoaderHelper;
import app.common.ViewUtils;
import app.flow.PriceFormatter;
import app.review2.WriteReviewActionLambda;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

import app.photo.upload.PhotoItem;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import androidx.viewbinding.ViewBindings;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public final class ImageAdapter extends RecyclerView.Adapter {
    /**
     * Receives the PhotoItem whose remove control was tapped; it may stay null, and then taps do
     * nothing (see ImageRemoveAction.invoke).
     */
    public WriteReviewActionLambda listener;
    /**
     * Backing list that getItemCount reports. A caller that changes it must tell RecyclerView
     * itself, because this class never does.
     */
    public final ArrayList<PhotoItem> items = new ArrayList<>();

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Glide options that first center-crop and then round all corners with a 10 dp radius,
     * converted to pixels for this context's density, and zero margin. The Intrinsics check throws
     * if transform returns null.
     */
    public static RequestOptions createImageOptions(Context context) {
        BaseRequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCornersTransformation(PriceFormatter.dpToPx(context, 10), 0, RoundedCornersTransformation.CornerType.ALL));
        Intrinsics.checkNotNullExpressionValue(options, "transform(...)");
        return (RequestOptions) options;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast relies on onCreateViewHolder always returning an ImageViewHolder.
        ImageViewHolder holder2 = (ImageViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        View itemView = holder2.itemView;
        // Id reported when a required child view is missing
        int missingId = 2131296523;
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(itemView, 2131296523);
        // Two children are required: the first lookup gives the remove control and the second
        // gives the image. missingId is moved to each id before its lookup, so the exception at
        // the end names whichever one was not found.
        if (appCompatImageView2 != null) {
            missingId = 2131297360;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(itemView, 2131297360);
            if (appCompatImageView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
                Context context = holder2.itemView.getContext();
                // Caps the image at the screen width in both directions, so a thumbnail never
                // exceeds a square one screen wide.
                int i2 = context.getResources().getDisplayMetrics().widthPixels;
                appCompatImageView.setMaxHeight(i2);
                appCompatImageView.setMaxWidth(i2);
                Object obj = this.items.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                PhotoItem photoItem = (PhotoItem) obj;
                String str = photoItem.url;
                // Chooses the source: a non-empty url wins. Otherwise fromFile picks the file's
                // absolute path, which is null when file is null, and every other item falls back
                // to its uri.
                if (str == null || str.length() == 0) {
                    boolean z = photoItem.fromFile;
                    File file = photoItem.file;
                    if (z) {
                        String absolutePath = file != null ? file.getAbsolutePath() : null;
                        RequestOptions imageOptions = createImageOptions(context);
                        ImageLoaderHelper.loadImageWithPlaceholder(appCompatImageView, absolutePath, imageOptions, false, 56);
                    } else {
                        RequestOptions imageOptions = createImageOptions(context);
                        ImageLoaderHelper.loadImageUri(appCompatImageView, photoItem.uri, imageOptions);
                    }
                } else {
                    Integer num = 2131231812;
                    RequestOptions imageOptions2 = createImageOptions(context);
                    ImageLoaderHelper.loadImage(appCompatImageView, photoItem.url, num, imageOptions2, false, null, null, 56);
                }
                // The action keeps the adapter and this bind position and looks the item up in
                // items only when tapped.
                ViewUtils.setOnClick(appCompatImageView2, new ImageRemoveAction(this, i));
                return;
            }
        }
        // Reached only when one of the two lookups returned null; the message ends with that
        // view's resource name.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflates without attaching to parent; RecyclerView attaches the returned view itself.
        View inflate = app.station.ViewUtils.inflate(parent, "parent", 2131493025, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new ImageViewHolder(inflate);
    }
}
