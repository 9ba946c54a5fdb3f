/*
 * Collects flow values for one place and turns each into two view events on the view model.
 */
package app.place.detail;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import share.data.domain.place.model.PlaceDetailModel;

public final class NearByCollector<T> implements FlowCollector {
    public final PlaceDetailViewModel viewModel;
    public final PlaceDetailModel placeDetail;

    public NearByCollector(PlaceDetailViewModel viewModel, PlaceDetailModel placeDetail) {
        this.viewModel = viewModel;
        this.placeDetail = placeDetail;
    }

    @Override
    public final Object emit(Object t, Continuation continuation) {
        // Every emitted value must be a Pair whose second holds the station list. Any other value
        // fails this cast.
        List stations = (List) ((Pair) t).getSecond();
        // Each emission resends the place before the adapter data, so a second emission repeats
        // both SetPlaceDetail and SetDataPlaceDetailAdapter with the newly received stations.
        this.viewModel.sendEvent(new PlaceDetailAction.SetPlaceDetail(this.placeDetail));
        this.viewModel.sendEvent(new PlaceDetailAction.SetDataPlaceDetailAdapter(this.placeDetail, stations));
        return Unit.INSTANCE;
    }
}
