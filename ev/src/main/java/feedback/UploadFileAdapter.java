/*
 * RecyclerView adapter for attachment thumbnails, backed by a mutable list of PhotoItem.
 * onCreateViewHolder inflates each row. onBindViewHolder loads the row's image with center-crop
 * rounded corners and wires its remove button to an ItemClickLambda. That lambda passes the item
 * to listener. Other code, such as RemoveFileDialogListener, changes items directly and must then
 * call notifyDataSetChanged.
 */
package feedback;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import app.flow.PriceFormatter;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import app.common.ImageLoaderHelper;
import app.station.ViewUtils;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import kotlin.jvm.internal.Intrinsics;
import app.photo.upload.PhotoItem;
import androidx.viewbinding.ViewBindings;

import java.io.File;
import java.util.ArrayList;

public final class UploadFileAdapter extends RecyclerView.Adapter {
    /**
     * May be null, in which case remove clicks do nothing.
     */
    public FeedbackActionLambda listener;
    public final ArrayList<PhotoItem> items = new ArrayList<>();

    public static RequestOptions roundedImageOptions(Context context) {
        // CenterCrop runs before the rounding, so corners are cut from the cropped image. The
        // radius is 10dp converted to pixels with no margin, applied to all corners.
        BaseRequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCornersTransformation(PriceFormatter.dpToPx(context, 10), 0, RoundedCornersTransformation.CornerType.ALL));
        Intrinsics.checkNotNullExpressionValue(options, "transform(...)");
        return (RequestOptions) options;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PhotoViewHolder holder = (PhotoViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        View view = holder.itemView;
        // Holds the id currently being looked up, so the exception below names the first view that
        // is missing.
        int missingId = 2131296523;
        AppCompatImageView removeButton = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296523);
        if (removeButton != null) {
            missingId = 2131296794;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296794);
            if (imageView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                Context context = holder.itemView.getContext();
                // Caps both dimensions at the screen width in pixels.
                imageView.setMaxHeight(context.getResources().getDisplayMetrics().widthPixels);
                imageView.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels);
                Object item = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                PhotoItem photoItem = (PhotoItem) item;
                String url = photoItem.url;
                // The source is chosen in this order: a non-empty url loads remotely with a
                // placeholder. Otherwise isFile loads from the file path, which is null if file is
                // null. Otherwise the item loads from its uri.
                if (url == null || url.length() == 0) {
                    if (photoItem.isFile) {
                        File file = photoItem.file;
                        ImageLoaderHelper.loadImageFromPath(imageView, file != null ? file.getAbsolutePath() : null, roundedImageOptions(context), false, 56);
                    } else {
                        RequestOptions options = roundedImageOptions(context);
                        ImageLoaderHelper.loadImageFromUri(imageView, photoItem.uri, options);
                    }
                } else {
                    ImageLoaderHelper.loadImage(imageView, photoItem.url, 2131231812, roundedImageOptions(context), false, null, null, 56);
                }
                // A new lambda is made on each bind, so the click uses the position current at the
                // last bind.
                app.common.ViewUtils.onClick(removeButton, new ItemClickLambda(this, position));
                return;
            }
        }
        // Reached only when the remove button or the image view is absent from the row layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without attaching it to parent, because RecyclerView attaches rows
        // itself.
        View view = ViewUtils.inflate(parent, "parent", 2131493044, parent, false);
        Intrinsics.checkNotNull(view);
        return new PhotoViewHolder(view);
    }

    /**
     * Holds no view references, so onBindViewHolder looks the child views up on each bind.
     */
    public static final class PhotoViewHolder extends RecyclerView.ViewHolder {
        public PhotoViewHolder(View view) {
            super(view);
        }
    }
}
