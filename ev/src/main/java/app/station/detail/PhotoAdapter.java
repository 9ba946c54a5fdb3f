/*
 * Displays a list of photo paths as image rows. The holder keeps only the inflated view, and each
 * bind looks up the image child and either loads the path into it or clears it.
 */
package app.station.detail;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import app.common.ImageLoaderHelper;
import app.station.ViewUtils;
import android.text.TextUtils;

public final class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {

    public List<String> photos;

    @NonNull
    @Override
    public PhotoAdapter.PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, "parent", 2131493082, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PhotoViewHolder photoViewHolder, int position) {
        ConstraintLayout itemView = (ConstraintLayout) photoViewHolder.itemView;
        int photoId = 2131297260;
        AppCompatImageView stationDetailImage = (AppCompatImageView) ViewBindings.findChildViewById(itemView, photoId);
        // The child is looked up on every bind instead of being kept in the holder, so a layout
        // without it fails here with its resource name.
        if (stationDetailImage == null) {
            String missingId = itemView.getResources().getResourceName(photoId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // TextUtils.isEmpty is true for both null and "". Such entries clear the drawable, so a
        // recycled row does not keep the previous photo.
        if(!TextUtils.isEmpty(photos.get(position)))
                ImageLoaderHelper.loadImage(stationDetailImage, photos.get(position), 2131231812, null, false, null, null, 60);
        else stationDetailImage.setImageDrawable(null);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before photos is assigned.
        return Objects.nonNull(photos) ? photos.size() : 0;
    }

    public static final class PhotoViewHolder extends RecyclerView.ViewHolder {

        public PhotoViewHolder(View itemView) {
            super(itemView);
        }
    }
}
