/*
 * Binds a list of photo paths into thumbnail items, one per path. Each bind looks up the image
 * view inside the inflated item and hands the path to the shared image loader without any crop or
 * rounding options.
 */
package place.ui;

import app.common.ImageLoaderHelper;

import app.station.ViewUtils;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.List;

/**
 * Adapter RecyclerView yang menampilkan daftar foto.
 */
public final class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ThumbnailViewHolder> {
    /**
     * Its size is the item count, so positions passed to onBindViewHolder index straight into it.
     */
    public final List<String> photos;

    /**
     * @param photos Daftar jalur foto.
     */
    public ThumbnailAdapter(final List<String> photos) {
        this.photos = photos;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public void onBindViewHolder(final ThumbnailViewHolder holder1, final int position) {
        final ThumbnailViewHolder holder = holder1;
        final View itemView = holder.itemView;
        // The view is looked up on every bind because the holder stores no binding.
        final AppCompatImageView imgThumbnail = ViewBindings.findChildViewById(itemView, 2131297260);
        // A layout without this child fails fast with a NullPointerException naming the missing
        // resource.
        if (imgThumbnail == null) {
            String resourceName = itemView.getResources().getResourceName(2131297260);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        final ConstraintLayout root = (ConstraintLayout) itemView;
        // Passing null request options, unlike PhotoAdapter, requests no crop or corner
        // transformations.
        ImageLoaderHelper.loadImage(imgThumbnail, photos.get(position), Integer.valueOf(2131231812), null, false, null, null, 60);
    }

    @Override
    public ThumbnailViewHolder onCreateViewHolder(ViewGroup parent1, final int viewType) {
        final ViewGroup parent = parent1;
        final View inflate = ViewUtils.inflate(parent, "parent", 2131493064, parent, false);
        return new ThumbnailViewHolder(inflate);
    }

    /**
     * ViewHolder untuk satu foto.
     */
    public static final class ThumbnailViewHolder extends RecyclerView.ViewHolder {

        public ThumbnailViewHolder(View item) {
            super(item);
        }
    }
}
