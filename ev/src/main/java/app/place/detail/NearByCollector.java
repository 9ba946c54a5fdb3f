package app.place.detail;

import java.util.List;

import Ab.FlowCollector;
import ab.Unit;
import ab.k_2;
import app.context2.Continuation;
import share.data.domain.place.model.PlaceDetailModel;

/**
 * Turns each emitted value into two view events for the place that was fixed at construction.
 */
public final class NearByCollector<T> implements FlowCollector {
    public final PlaceDetailViewModel viewModel;
    public final PlaceDetailModel placeDetail;

    public NearByCollector(PlaceDetailViewModel viewModel, PlaceDetailModel placeDetail) {
        this.viewModel = viewModel;
        this.placeDetail = placeDetail;
    }

    @Override
    public final Object emit(Object t, Continuation continuation) {
        // Every emitted value must be a k_2 whose o field holds the station list. Any other value
        // fails this cast.
        List stations = (List) ((k_2) t).o;
        // The place is sent before the adapter data, always in this order.
        this.viewModel.sendEvent(new PlaceDetailAction.SetPlaceDetail(this.placeDetail));
        this.viewModel.sendEvent(new PlaceDetailAction.SetDataPlaceDetailAdapter(this.placeDetail, stations));
        return Unit.INSTANCE;
    }
}
