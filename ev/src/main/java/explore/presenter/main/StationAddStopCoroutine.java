/*
 * Adds the given station to the view model's stop list as a new in-progress waypoint and selects
 * it as the last stop. It clears any route selection on the map, then publishes the list to the
 * routing view and the waypoint manager. After refreshing route details, it calls
 * filterUnaddedStations on nearbyItems, marks the station button as added and closes routing mode.
 */
package explore.presenter.main;

import com.component.state.RouteActionButtonViewType;
import com.ixnelio.domain.model.WayPointModel;
import com.ixnelio.domain.model.WayPointType;
import com.ixnelio.presenter.main.view.customview.routing.RouteCreateState;
import com.google.android.gms.maps.model.LatLng;
import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import share.data.domain.station.model.StationInfoModel;

/**
 * onStationAddStop 함수의 Coroutine 본문.
 */
@DebugMetadata(c = "com.ixnelio.presenter.main.ExploreViewModel$onStationAddStop$1", f = "ExploreViewModel.kt", l = {}, m = "invokeSuspend")
public final class StationAddStopCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final ExploreViewModel viewModel;
    public final StationInfoModel station;

    public StationAddStopCoroutine(ExploreViewModel viewModel, StationInfoModel stationInfoModel, Continuation<? super StationAddStopCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.viewModel = viewModel;
        this.station = stationInfoModel;
    }

    @Override
    public final Object invoke(Object obj) {
        return new StationAddStopCoroutine(this.viewModel, this.station, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LatLng location = this.station.getLocation();
        // A station without a location throws here, before the stop list changes.
        Intrinsics.checkNotNull(location);
        this.viewModel.wayPoints.add(new WayPointModel(this.station.getId(), this.station.getName(), "", location, RouteCreateState.ROUTE_CREATE_IN_PROGRESS_STATE, WayPointType.STATION));
        ArrayList<WayPointModel> arrayList = this.viewModel.wayPoints;
        // The index is read after the add, so it points at the new station: a list of three after
        // the add gives index 2.
        this.viewModel.selectedWayPointIndex = Integer.valueOf(CollectionsKt.getLastIndex(arrayList));
        this.viewModel.sendEvent(MapAction.ClearRouteSelection.INSTANCE);
        this.viewModel.sendEvent(new RoutingAction.AddRoutingList(arrayList));
        this.viewModel.wayPointManager.update(arrayList);
        ExploreViewModel.refreshRouteDetails(this.viewModel);
        // This runs only once wayPoints already contains the new station.
        this.viewModel.filterUnaddedStations(this.viewModel.nearbyItems);
        this.viewModel.sendEvent(new ExploreAction.UpdateStationActionButton(RouteActionButtonViewType.ADDED));
        this.viewModel.sendEvent(RoutingAction.CloseRoutingMode.INSTANCE);
        return Unit.INSTANCE;
    }
}
