/*
 * Shows a list of photo paths as cropped images, shaping each item by its place in the list. With
 * several photos every item is 180dp wide and only the outer corners of the strip are rounded. A
 * single photo fills the width with both top corners rounded. Each holder computes its 20dp corner
 * radius once and reuses it on every bind.
 */
package place.ui;

import app.flow.PriceFormatter;

import app.common.ImageLoaderHelper;

import app.station.ViewUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import view.binding.ItemImageBinding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.bumptech.glide.request.RequestOptions;

/**
 * Adapter RecyclerView yang menampilkan daftar foto.
 */
public final class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {
    /**
     * Backs both the item count and each bind; an empty list yields zero items, so
     * onBindViewHolder is never called.
     */
    public final List<String> photos;

    /**
     * @param photos Daftar path foto.
     */
    public PhotoAdapter(final List<String> photos) {
        this.photos = photos;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder1, int position) {
        final PhotoViewHolder holder = holder1;
        final ItemImageBinding b = holder.b;
        final int cornerRadius = holder.cornerRadius;
        // Lebih dari satu foto: lebar tetap, sudut membulat hanya di ujung kiri dan kanan daftar
        if (photos.size() > 1) {
            // Width is set on every bind in both branches, so a recycled view never keeps the
            // width from an earlier list shape.
            final ViewGroup.LayoutParams p = b.imagePlace.getLayoutParams();
            final Context context = holder.itemView.getContext();
            p.width = PriceFormatter.dpToPx(context, 180);
            // For example, with three photos position 0 rounds only its top-left corner, position
            // 1 is only cropped, and position 2 rounds only its top-right corner; with two photos
            // the second item takes the last-item branch.
            if (position == 0) {
                final AppCompatImageView imgPlace = b.imagePlace;
                ImageLoaderHelper.loadImage(imgPlace, photos.get(0), Integer.valueOf(2131231812), new RequestOptions().transform(
                        new CenterCrop(),
                        new RoundedCornersTransformation(cornerRadius, 0, RoundedCornersTransformation.CornerType.TOP_LEFT)
                ), false, null, null, 56);
            } else if (position == photos.size() - 1) {
                final AppCompatImageView imgPlace = b.imagePlace;
                ImageLoaderHelper.loadImage(imgPlace, photos.get(position), Integer.valueOf(2131231812), new RequestOptions().transform(
                        new CenterCrop(),
                        new RoundedCornersTransformation(cornerRadius, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT)
                ), false, null, null, 56);
            } else {
                // Middle items get a center crop with square corners.
                final AppCompatImageView imgPlace = b.imagePlace;
                ImageLoaderHelper.loadImage(imgPlace, photos.get(position), Integer.valueOf(2131231812), new RequestOptions().transform(new CenterCrop()), false, null, null, 56);
            }
        } else {
            final AppCompatImageView imgPlace = b.imagePlace;
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so a lone photo spans the parent's width.
            imgPlace.getLayoutParams().width = -1;
            // Both top corners are rounded because this single item is at once the first and the
            // last.
            ImageLoaderHelper.loadImage(imgPlace, photos.get(position), Integer.valueOf(2131231812), new RequestOptions().transform(
                    new CenterCrop(),
                    new RoundedCornersTransformation(cornerRadius, 0, RoundedCornersTransformation.CornerType.TOP_LEFT),
                    new RoundedCornersTransformation(cornerRadius, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT)
            ), false, null, null, 56);
        }
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent1, int viewType) {
        final ViewGroup parent = parent1;
        final View inflate = ViewUtils.inflate(parent, "parent", 2131493056, parent, false);
        return new PhotoViewHolder(inflate);
    }

    /**
     * ViewHolder untuk satu foto.
     */
    public final class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final ItemImageBinding b;
        public final int cornerRadius;

        public PhotoViewHolder(View item) {
            super(item);
            final View rootView = this.itemView;
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }
            // The inflated root must itself be an AppCompatImageView, otherwise this cast throws
            // ClassCastException.
            ItemImageBinding imageBinding = new ItemImageBinding((AppCompatImageView) rootView);
            this.b = imageBinding;
            final Context context = this.itemView.getContext();
            this.cornerRadius = PriceFormatter.dpToPx(context, 20);
        }
    }
}
