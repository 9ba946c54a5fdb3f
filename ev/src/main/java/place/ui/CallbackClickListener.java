package place.ui;

import app.filter.connector.FilterConnectorViewModel;

import android.view.View;

public final class CallbackClickListener implements View.OnClickListener {

    public final PlaceDetailAdapter owner;


    public CallbackClickListener(PlaceDetailAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        PlaceDetailAdapter adapter = owner;
        FilterConnectorViewModel viewModel = adapter.viewModel;
        if (viewModel != null) {
            viewModel.onPlaceSelected(adapter.placeDetail);
        }
    }
}
