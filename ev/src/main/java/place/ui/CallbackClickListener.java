/*
 * Forwards a click to the owning adapter's FavoritePlaceCallback, passing that adapter's place.
 */
package place.ui;

import app.place.FavoritePlaceCallback;

import android.view.View;

public final class CallbackClickListener implements View.OnClickListener {

    public final PlaceDetailAdapter owner;


    public CallbackClickListener(PlaceDetailAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        PlaceDetailAdapter adapter = owner;
        FavoritePlaceCallback viewModel = adapter.viewModel;
        // The adapter accepts a null FavoritePlaceCallback, and in that case the click is ignored.
        if (viewModel != null) {
            viewModel.onPlaceSelected(adapter.placeDetail);
        }
    }
}
