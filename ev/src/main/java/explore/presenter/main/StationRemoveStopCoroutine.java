/*
 * Removes the station's waypoint, found by matching ids, republishes the list, refreshes route
 * details, calls filterUnaddedStations on nearbyItems and resets the station button. It then looks
 * for the station among the nearby markers. If the marker is found, it is selected again without
 * moving the camera; otherwise the screen returns to explore home and routing mode closes.
 */
package explore.presenter.main;

import com.component.state.RouteActionButtonViewType;
import com.ixnelio.domain.model.WayPointModel;
import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import marker.MapMarker;
import share.data.domain.station.model.StationInfoModel;

/**
 * onStationRemoveStop 함수의 Coroutine 본문.
 */
@DebugMetadata(c = "com.ixnelio.presenter.main.ExploreViewModel$onStationRemoveStop$1", f = "ExploreViewModel.kt", l = {}, m = "invokeSuspend")
public final class StationRemoveStopCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final ExploreViewModel viewModel;
    public final StationInfoModel station;

    public StationRemoveStopCoroutine(ExploreViewModel viewModel, StationInfoModel stationInfoModel, Continuation<? super StationRemoveStopCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.viewModel = viewModel;
        this.station = stationInfoModel;
    }

    @Override
    public final Object invoke(Object obj) {
        return new StationRemoveStopCoroutine(this.viewModel, this.station, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // First-match index search by id; i is -1 when no waypoint has the station id.
        Iterator<WayPointModel> it = this.viewModel.wayPoints.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (Intrinsics.areEqual(it.next().getId(), this.station.getId())) {
                break;
            } else {
                i++;
            }
        }
        this.viewModel.wayPoints.remove(i);
        this.viewModel.sendEvent(new RoutingAction.AddRoutingList(this.viewModel.wayPoints));
        this.viewModel.wayPointManager.update(this.viewModel.wayPoints);
        ExploreViewModel.refreshRouteDetails(this.viewModel);
        this.viewModel.filterUnaddedStations(this.viewModel.nearbyItems);
        this.viewModel.sendEvent(new ExploreAction.UpdateStationActionButton(RouteActionButtonViewType.DEFAULT));
        // Reuses obj, the resume argument already checked above, to hold the first nearby marker
        // whose id equals the station id, or null when none does.
        Iterator<MapMarker> it2 = this.viewModel.nearbyItems.iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj = null;
                break;
            }
            Object next = it2.next();
            if (Intrinsics.areEqual(((MapMarker) next).id, this.station.getId())) {
                obj = next;
                break;
            }
        }
        MapMarker mapMarker = (MapMarker) obj;
        // A null result means the station has no marker in nearbyItems, so nothing can be
        // reselected and the screen falls back to explore home.
        if (mapMarker != null) {
            this.viewModel.sendEvent(new MapAction.SelectMarkerWithoutZoom(mapMarker));
        } else {
            this.viewModel.sendEvent(ExploreAction.ShowExploreHome.INSTANCE);
            this.viewModel.sendEvent(RoutingAction.CloseRoutingMode.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
