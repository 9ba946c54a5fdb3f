/*
 * Shows saved places in a RecyclerView, one place_cell row each, with a name, an optional vicinity
 * line and an optional photo. The list starts empty. Callers replace it as a whole through the
 * public places field and then call notifyDataSetChanged. Binding looks up the row's three child
 * views and fills them from the place. It then loads the first photo with rounded top corners and
 * attaches a PlaceClickAction, which forwards the click to the listener field.
 */
package app.place.saved2;

import androidx.viewbinding.ViewBindings;

import app.common.ImageLoaderHelper;
import app.common.ViewUtils;

import app.flow.PriceFormatter;


import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnelio.R;

import java.util.List;

import share.data.domain.place.model.PlaceDetailModel;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public final class PlaceListAdapter extends RecyclerView.Adapter<PlaceListAdapter.PlaceViewHolder> {
    /**
     * SavedPlacesFragment sets this after attaching the adapter; while it is null, row clicks are
     * ignored by PlaceClickAction.
     */
    public FragmentActionHandler listener;
    /**
     * Starts as the shared empty list, so getItemCount returns 0 until the first ShowPlaces event
     * arrives.
     */
    public List<PlaceDetailModel> places = EmptyList.INSTANCE;

    public static final class PlaceViewHolder extends RecyclerView.ViewHolder {
        public PlaceViewHolder(View view) {
            super(view);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.places.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(PlaceViewHolder placeViewHolder, int i) {
        PlaceViewHolder holder = placeViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Looks up the cell's views; the id of the first missing one is reported.
        View itemView = holder.itemView;
        int missingId = 2131296892;
        AppCompatImageView ivPlace = (AppCompatImageView) ViewBindings.findChildViewById(itemView, 2131296892);
        if (ivPlace != null) {
            missingId = 2131297697;
            AppCompatTextView tvPlaceVicinity = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297697);
            if (tvPlaceVicinity != null) {
                missingId = 2131297699;
                AppCompatTextView tvPlaceName = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297699);
                if (tvPlaceName != null) {
                    LinearLayoutCompat root = (LinearLayoutCompat) itemView;
                    PlaceDetailModel place = this.places.get(i);
                    // Recycled holders may still carry views hidden for an earlier place, so all
                    // three are made visible first and then hidden case by case below.
                    ivPlace.setVisibility(0);
                    tvPlaceName.setVisibility(0);
                    tvPlaceVicinity.setVisibility(0);
                    String vicinity = place.getVicinity();
                    // An empty vicinity hides the line, the same as a null one.
                    if (vicinity == null || vicinity.length() == 0) {
                        tvPlaceVicinity.setVisibility(8);
                    }
                    List<String> photos = place.getPhotos();
                    if (photos == null || photos.isEmpty()) {
                        ivPlace.setVisibility(8);
                    }
                    Context context = holder.itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // The corner radius is 20 dp converted to pixels, so the corners keep the same
                    // physical size on every screen density.
                    int dpToPx = PriceFormatter.dpToPx(context, 20);
                    String name = place.getName();
                    if (name == null) {
                        name = "";
                    }
                    tvPlaceName.setText(name);
                    String vicinity2 = place.getVicinity();
                    if (vicinity2 == null) {
                        vicinity2 = "";
                    }
                    tvPlaceVicinity.setText(vicinity2);
                    // When the photo list has no entries, firstOrNull gives null and an empty URL
                    // is passed; the image view was already hidden above in that case.
                    String photoUrl = (String) CollectionsKt.firstOrNull(place.getPhotos());
                    // CenterCrop runs first. The two rounded-corner transforms then round only the
                    // top-left and top-right corners, and the bottom corners stay square.
                    ImageLoaderHelper.loadImage(ivPlace, photoUrl == null ? "" : photoUrl, null,
                            new RequestOptions().transform(new CenterCrop(), new RoundedCornersTransformation(dpToPx, 0, RoundedCornersTransformation.CornerType.TOP_LEFT), new RoundedCornersTransformation(dpToPx, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT)),
                            false, null, null, 58);
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    ViewUtils.setClickListener(root, new PlaceClickAction(this, place));
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returns null; the layout must keep all three
        // ids, or every bind fails here.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final PlaceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewGroup parent = viewGroup;
        View inflateNotNull = app.station.ViewUtils.inflate(parent, "parent", R.layout.place_cell, parent, false);
        Intrinsics.checkNotNull(inflateNotNull);
        return new PlaceViewHolder(inflateNotNull);
    }
}
