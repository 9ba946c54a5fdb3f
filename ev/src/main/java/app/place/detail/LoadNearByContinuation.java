/*
 * Holds the state of a suspended loadNearbyPlaces call on PlaceDetailViewModel: the resume label,
 * the last result, and saved place and view model fields. On resume it hands itself back to
 * loadNearbyPlaces.
 */
package app.place.detail;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import share.data.domain.place.model.PlaceDetailModel;

@DebugMetadata(c = "com.ixnelio.presenter.place.PlaceDetailViewModel", f = "PlaceDetailViewModel.kt", l = {95, 103}, m = "loadNearBy")
public final class LoadNearByContinuation extends ContinuationImpl {

    public int label;
    public PlaceDetailModel placeDetail;
    public Object result;
    public PlaceDetailViewModel model;
    public final PlaceDetailViewModel viewModel;

    public LoadNearByContinuation(PlaceDetailViewModel placeDetailViewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = placeDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks a resume, so label 1 becomes 0x80000001; the place argument is
        // null because this object carries the call's state.
        this.label |= Integer.MIN_VALUE;
        return PlaceDetailViewModel.loadNearbyPlaces(this.viewModel, (PlaceDetailModel) null, this);
    }
}
